package androidx.databinding;

/** Normally generated: DataBindingUtil creates this class and it adds the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calleza.himusic.DataBinderMapperImpl());
    }
}
