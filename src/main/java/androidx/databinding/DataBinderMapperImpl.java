package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * the data binding compiler normally generates this class in the app. Kept by hand here, like the
 * app's own mapper: it merges com.zaltadex.app.DataBinderMapperImpl, whose collectDependencies adds
 * the mapper of databinding-adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaltadex.app.DataBinderMapperImpl());
    }
}
