/*
 * The constructor registers AppDataBinderMapper, so binding lookups made through this merged
 * mapper are answered by the app's own mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name (written by the data-binding compiler in an app
 * build): the app's layouts and, through its dependencies, the adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.AppDataBinderMapper());
    }
}
