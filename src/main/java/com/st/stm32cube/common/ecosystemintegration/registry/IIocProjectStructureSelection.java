/*
 * Describes a chosen project structure by its identifier and active context names.
 */
package com.st.stm32cube.common.ecosystemintegration.registry;

import java.util.List;

public interface IIocProjectStructureSelection {
	
	public String getStructureId();
	public List<String> getActiveContexts();
	
}
