package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by this exact name: the app module's mapper,
 * which in turn names the sdk, core and base adapters mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prirezo.app.DataBinderMapperImpl());
    }
}
