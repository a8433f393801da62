/*
 * Loads one shared Properties set and serves its values by key, letting runtime overrides win for
 * the server address and auth key. getInstance creates the instance lazily; the constructor loads
 * the config, reading the resource path named by the misConf system property, or the default.
 * getConfig is the static entry point that the remote clients call. Callers may use setAuthInfo to
 * override "hello.server" and "auth.key" without editing the file.
 */
package com.nortevex.mis.common;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

public class LightConfigManager {
    public static final String DEFAULT_CONFIG_FILE = "/misconfig.conf";
    
    protected static LightConfigManager instance = null;

    private Properties config;

    private String helloServer = null;
    
    private String authKey = null;
    
    
    protected LightConfigManager() throws LightConfigExecption {
        loadConfiguration();
    }

    /**
     * If loading fails, the trace is printed and null is returned; instance stays null, so the
     * next call tries to load again.
     */
    public static synchronized LightConfigManager getInstance() {
        if (instance == null) {
            try {
                instance = new LightConfigManager();
            } catch (LightConfigExecption e) {
                instance = null;
                e.printStackTrace();
            }
        }

        return instance;
    }

    public void loadConfiguration() throws LightConfigExecption {
        // An unset or empty misConf property falls back to DEFAULT_CONFIG_FILE.
        String misConf = System.getProperty("misConf");
        if (misConf == null || misConf.length() == 0) {
            misConf = DEFAULT_CONFIG_FILE;
        }

        try {
        	// first load comes from the classpath, later reloads from the file system
        	if ( config == null ) {
        		try (InputStream confInput
                = getClass().getResourceAsStream(misConf)) {
        		if (confInput == null) {
        			throw new FileNotFoundException(misConf);
        		}
        		
	            config = new Properties();
	            config.load(confInput);
        		}
        	}
        	else {
        		// The same string is now opened as a file-system path, so "/misconfig.conf" refers
        		// to the file system root rather than the classpath root.
        		try (FileInputStream confInput = new FileInputStream(misConf)) {
        		
	            // If the file cannot be opened, the constructor above throws before this line
	            // runs, so the previously loaded config is kept.
	            config = new Properties();
	            config.load(confInput);
        		}
        	}
        } catch (FileNotFoundException e) {
            throw new LightConfigExecption(
            		  "Config file not found : "
                    + misConf);
        } catch (IOException e) {
            throw new LightConfigExecption(
            		  "Config file IOException : "
                    + e.toString());
        }
    }
    
    private String getProperties(String key) {
        String result = (String)config.get(key);
        
        try {
            if(result == null) {
                return null;
            }
            // Properties.load reads bytes as ISO-8859-1, one char per byte, so re-encoding gives
            // back the raw bytes, which are then decoded as EUC-KR; a two-byte Korean character
            // stored as two chars becomes one.
            return new String(result.getBytes("ISO-8859-1"),"euc-kr");    
        }catch(UnsupportedEncodingException uee) {
            uee.printStackTrace();
        } 
        return null;
    }
    
    
    /**
     * Overrides are checked only for the exact keys "hello.server" and "auth.key", and only when
     * they are non-null; every other key is read from the loaded file.
     */
    public static String getConfig(String key) {
    	LightConfigManager instance = LightConfigManager.getInstance();
    	if( instance.getHelloServer() !=null && "hello.server".equals(key)) {
    	    return instance.getHelloServer();
    	}
    	if( instance.getAuthKey() !=null && "auth.key".equals(key)) {
    		return instance.getAuthKey();
    	}
    	return instance.getProperties(key);
    }

	public String getHelloServer() {
		return helloServer;
	}

	/**
	 * Passing null for either value makes getConfig fall back to the file value for that key.
	 */
	public static void setAuthInfo(String helloServer, String authKey) {
		LightConfigManager instance = LightConfigManager.getInstance();
		instance.setHelloServer( helloServer );
		instance.setAuthKey(authKey);
	}

	public String getAuthKey() {
		return authKey;
	}

	public void setHelloServer( String helloServer ) {
		this.helloServer = helloServer;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}
}
