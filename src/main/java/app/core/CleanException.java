package app.core;

public class CleanException extends Exception {

	private static final long serialVersionUID = 1L;

	public CleanException() {
		super();
	}

	public CleanException(String message) {
		super(message);
	}

	public CleanException(String message, Throwable cause) {
		super(message, cause);
	}

	public CleanException(Throwable cause) {
		super(cause);
	}
}
