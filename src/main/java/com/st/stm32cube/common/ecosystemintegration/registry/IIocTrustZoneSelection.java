/*
 * Holds two independent flags for secure and non-secure selection and turns them into a list of
 * context names.
 */
package com.st.stm32cube.common.ecosystemintegration.registry;

import java.util.ArrayList;
import java.util.List;

public class IIocTrustZoneSelection{
	
	/**
	 * Package-private, so code in this package can bypass the setters.
	 */
	boolean isSecureSelected;
	boolean isNonSecureSelected;
	private static String SECURE_CONTEXT = "M33S";
	private static String NONSECURE_CONTEXT = "M33NS";
	public boolean isSecureSelected() {
		return isSecureSelected;
	}
	public void setIsSecureSelected(boolean isSecureOnly) {
		this.isSecureSelected = isSecureOnly;
	}
	public boolean isNonSecureSelected() {
		return isNonSecureSelected;
	}
	public void setIsNonSecureSelected(boolean isNonSecureOnly) {
		this.isNonSecureSelected = isNonSecureOnly;
	}
	/**
	 * Builds a new list on each call: empty if neither flag is set, and M33S before M33NS when
	 * both are.
	 */
	public List<String> getActiveContext(){
		List<String> activeContexts = new ArrayList<String>();
		if (isSecureSelected) {
			activeContexts.add(SECURE_CONTEXT);
		}
		if (isNonSecureSelected) {
			activeContexts.add(NONSECURE_CONTEXT);
		}
		return activeContexts;
	}
}
