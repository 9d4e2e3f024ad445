package app.core;

public interface SizeConverter {
    long mbToBytes(float megabytes);
}
