/*
 * Constructing it registers the app-package mapper, so layout lookups can reach the app's own
 * bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper merged into the runtime's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortalia.android.DataBinderMapperImpl());
  }
}
