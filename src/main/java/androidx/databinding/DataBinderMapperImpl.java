/*
 * Registers the app's own mapper with the merged mapper, so each layout id is resolved to its
 * binding through AppDataBinderMapper.
 */
package androidx.databinding;

import app.binding.AppDataBinderMapper;

/**
 * What the data-binding compiler would generate: DataBindingUtil loads this class by name and asks
 * it for the binding of each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
