/*
 * The package-private constructor does all the work, registering the app's mapper as the only
 * direct entry of the merge.
 */
package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler writes and that DataBindingUtil loads by this
 * name: it merges the app's own mapper, which adds the libraries' mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.tortanor.honlove.app.DataBinderMapperImpl());
  }
}
