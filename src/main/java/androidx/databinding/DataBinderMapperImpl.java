package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the launcher module's own mapper, which brings in the
 * library modules' mappers through collectDependencies, and the added mappers of layouts that no
 * module mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrovan.os14.launcher.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
        addMapper(new databinding.StoreViewBindingsMapper());
    }
}
