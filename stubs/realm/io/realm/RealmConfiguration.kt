// Stand-in for Realm Java (io.realm): the Realm Java the app was written for is not served here,
// and Realm 10.4+ runs on an Android native core that does not load on this JVM. This is a small
// in-memory replacement of the parts the app calls.
package io.realm

import java.io.File
import java.lang.reflect.Modifier

/** A configuration holds its data: every Realm opened on it shares one in-memory store. */
class RealmConfiguration internal constructor() {
    internal val store = Store()

    /**
     * Every RealmModel class compiled into the class-path directory that holds this stand-in,
     * which is the app's build output. Realm has an annotation processor list them; here the
     * directory is walked once and only class files naming io/realm/Realm* are loaded.
     */
    val realmObjectClasses: Set<Class<out RealmModel>> by lazy {
        val loader = RealmModel::class.java.classLoader!!
        val root = File(loader.getResource("io/realm/RealmModel.class")!!.toURI()).parentFile.parentFile.parentFile
        root.walk()
            .filter { it.name.endsWith(".class") && String(it.readBytes(), Charsets.ISO_8859_1).contains("io/realm/Realm") }
            .map { it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .mapNotNull { runCatching { Class.forName(it, false, loader) }.getOrNull() }
            .filter { RealmModel::class.java.isAssignableFrom(it) && !it.isInterface && !Modifier.isAbstract(it.modifiers) }
            .map { it.asSubclass(RealmModel::class.java) }
            .toSet()
    }

    /** The modules name the app's classes; here every RealmModel class of the build is in. */
    class Builder {
        fun modules(baseModule: Any, vararg additionalModules: Any) = this

        /**
         * Each build makes a store of its own, so two configurations never see each other's data,
         * unlike Realm Java, where configurations that name the same file open the same data.
         */
        fun build() = RealmConfiguration()
    }
}

/** The classes of a configuration, looked up by their simple names. */
class RealmSchema internal constructor(private val configuration: RealmConfiguration) {
    operator fun get(className: String): RealmObjectSchema? =
        configuration.realmObjectClasses.find { it.simpleName == className }?.let { RealmObjectSchema(it) }
}

class RealmObjectSchema internal constructor(private val clazz: Class<out RealmModel>) {
    /** The name of the @PrimaryKey field, or null when the class has none. */
    val primaryKey: String?
        get() = Rows.primaryKey(clazz)?.name
}
