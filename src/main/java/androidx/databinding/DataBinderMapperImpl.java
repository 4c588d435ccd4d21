/*
 * Constructing it adds the app package's DataBinderMapperImpl, so lookups for the app's layouts
 * reach that mapper.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; it joins this module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravoza.photoeditor.removebg.eraser.project.DataBinderMapperImpl());
  }
}
