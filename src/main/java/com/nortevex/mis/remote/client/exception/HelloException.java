/*
 * Checked exception that carries an integer error code next to its message. The code is either
 * given alongside a message or given alone, in which case the private static getMessage(int) picks
 * a fixed English message for it.
 */
package com.nortevex.mis.remote.client.exception;

public class HelloException extends Exception{
    static final long serialVersionUID = 121212L;

	/**
	 * Stays -1 when the exception is built from a message alone; none of the constants below is
	 * -1, so -1 marks an exception with no code.
	 */
	private int code = -1;
	public static final int NO_DATA = 500; // 데이터가 존재하지 않음.
	public static final int NO_PERMISSION = 501; // 권한이 없음.
	public static final int WRONG_ARGS = 502; 
    public static final int ETC = 1000; 
    public static final int UNKNOWN = 1001;
    
	public HelloException(String msg){
		super(msg);
	}
	
	public HelloException(int code, String msg){
		super(msg);
		setCode(code);
	}
	
    public HelloException(int code){
        // The lookup must be static because it runs before super can be called; it overloads
        // rather than overrides Throwable.getMessage(). Code 501 gives "No permission", while ETC,
        // UNKNOWN or any other value falls to "unknown error".
        super(getMessage(code));
        this.code = code;
    }
	
	private static String getMessage(int code){
	    switch(code){
	    	case NO_DATA: return "Can`t find data";
	    	case NO_PERMISSION: return "No permission";
	    	case WRONG_ARGS: return "Wrong arguments";
	        default : return "unknown error";
	    }
	}
	
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns serialVersionUID.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
	
}
