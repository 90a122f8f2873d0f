/*
 * Plain enum of seven panel constants, NO_PANEL included, with no fields or lookup.
 */
package evdenix.type.flight_attendant

enum class GuidePagePanel {
    FA_INTERFACE,
    LED_INDICATOR,
    RIDE_MODES,
    SETTINGS,
    DARK_MODE,
    VIDEOS,
    NO_PANEL,
}
