package app.core;

public interface PathResolver extends BaseResolver {
    String resolve(String path) throws CleanException;
}
