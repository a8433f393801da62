package com.nortevex.mis.common;

/**
 * Thrown by LightConfigManager when the config file can't be found or read.
 */
public class LightConfigExecption extends Exception {
	private static final long serialVersionUID = 1L;

	public LightConfigExecption(String msg) {
		super(msg);
	}
}
