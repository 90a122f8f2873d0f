/*
 * Hands the app module's mapper to the merged mapper, which resolves layouts to their binding
 * classes.
 */
package androidx.databinding;

/**
 * The app's mapper, found by DataBindingUtil: the app module's mapper, whose dependencies bring in
 * evdenix's and the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selvivio.armyknife.DataBinderMapperImpl());
  }
}
