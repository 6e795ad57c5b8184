package androidx.databinding;

/** The app's binding mappers, which DataBindingUtil asks for a layout's binding. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrovan.theme.DataBinderMapperImpl());
    }
}
