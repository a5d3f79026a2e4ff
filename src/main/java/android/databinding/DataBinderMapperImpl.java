/*
 * Adds the app package's mapper, by its class name, to the merged lookup.
 */
package android.databinding;

/** The mapper DataBindingUtil asks: the app's layouts and those of the libraries they name. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lorverel.jpfanapp.DataBinderMapperImpl");
    }
}
