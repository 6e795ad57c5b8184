package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it joins the modules' own mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.midelor.wallpaperwall.DataBinderMapperImpl());
        addMapper(new databinding.DataBinderMapperImpl());
        addMapper(new com.welrovan.os14.launcher.databinding.BuiltBindingsMapper());
        addMapper(new com.welrovan.theme.DataBinderMapperImpl());
        addMapper(new databinding.StoreViewBindingsMapper());
    }
}
