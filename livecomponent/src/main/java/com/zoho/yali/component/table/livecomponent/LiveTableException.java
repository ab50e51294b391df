/*
 * Unchecked exception for live table failures. Its constructors take a plain message, a message
 * with a cause, or a LiveTableErrorCode. An error code with a cause uses the code's string form
 * directly, while an error code alone or with arguments is filled in through MessageFormat.
 */
package com.zoho.yali.component.table.livecomponent;

import java.text.MessageFormat;

public class LiveTableException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new LiveTableException with no detail message.
	 */
	public LiveTableException() { }
	
	/**
	 * Constructs a LiveTableException with the specified detail message.
	 * @param message the detail message.
	 */
	public LiveTableException(String message) {
		super(message);
	}
	/**
	 * Constructs a LiveTableException with the specified detail message
	 * and nested exception.
	 * @param message the detail message.
	 * @param cause the exception
	 */
	public LiveTableException(String message, Throwable cause) {
		super(message, cause);
	}
	
	/**
	 * Constructs a LiveTableException with the specified LiveTableErrorCode 
	 * and nested exception.
	 * @param error the exception error code.
	 * @param cause the exception
	 */
	public LiveTableException(LiveTableErrorCode error, Throwable cause) {
		this(error.toString(), cause);
	}

	/**
	 * The code's string form is used as a MessageFormat pattern, so "{0}" becomes the first
	 * argument. A call with only a code also lands here, which means single quotes in the pattern
	 * are still treated as quoting.
	 */
	public LiveTableException(LiveTableErrorCode error, Object... arguments) {
		this(MessageFormat.format(error.toString(), arguments));
	}
}
