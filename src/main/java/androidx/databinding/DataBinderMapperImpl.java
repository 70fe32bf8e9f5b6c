package androidx.databinding;

/**
 * The data-binding compiler generates this class per app; this build does not run that compiler.
 * DataBindingUtil asks it for the binding of each layout: it hands on to the app's mapper,
 * com.talsaro.macrotellectlink.DataBinderMapperImpl, which brings the mappers of the modules with it
 * (its collectDependencies). The app's mapper is given by its package and loaded by name at the first
 * look-up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The string must match the app's package exactly, because the mapper class is found by that
     * name at run time.
     */
    DataBinderMapperImpl() {
        addMapper("com.talsaro.macrotellectlink");
    }
}
