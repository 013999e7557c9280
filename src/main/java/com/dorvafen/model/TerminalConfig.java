/*
 * Mutable settings holder with plain getters and setters; no value is checked, so any int mode or
 * retry count is accepted.
 */
package com.dorvafen.model;

public class TerminalConfig {
	private boolean enabled;
	private int retryCount;
	private int mode;
	private String name;

	public boolean getEnabled() {
		return this.enabled;
	}

	public int getMode() {
		return this.mode;
	}

	public String getName() {
		return this.name;
	}

	public int getRetryCount() {
		return this.retryCount;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setRetryCount(int retryCount) {
		this.retryCount = retryCount;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}
}
