package app.core;

/**
 * Thrown when a codec's input can't be decoded.
 */
public class AdException extends Exception {

	private static final long serialVersionUID = 1L;

	public AdException(String message) {
		super(message);
	}

	public AdException(String message, Throwable cause) {
		super(message, cause);
	}
}
