/*
 * An open exception base with six nested subclasses, each holding only a message. All constructors
 * are internal, so instances are created only inside this module, while callers can catch either
 * the base type or one specific case.
 */
package com.selvivio.evdenix.exception

open class SramkitException internal constructor(m: String) :
    /**
     * @exclude
     */
    Exception(m) {



    /**
     * @exclude
     */
    class Congested internal constructor(m: String) :
        SramkitException(m)

    /**
     * @exclude
     */
    class InsufficientAuthentication internal constructor(m: String) :
        SramkitException(m)

    /**
     * @exclude
     */
    class InsufficientEncryption internal constructor(m: String) :
        SramkitException(m)

    /**
     * @exclude
     */
    class InvalidLength internal constructor(m: String) : SramkitException(m)

    /**
     * @exclude
     */
    class NotPermitted internal constructor(m: String) :
        SramkitException(m)

    /**
     * @exclude
     */
    class NotSupported internal constructor(m: String) :
        SramkitException(m)

}
