package app.core;

public interface SourceProvider<T> {
   ObservableSource<T> source();
}
