package com.st.stm32cube.common.ecosystemintegration.core;

import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorAdapter;
import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorProvider;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorLibraryCopyMode;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectRootMode;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectStructureMode;
import com.st.stm32cube.common.ecosystemintegration.registry.MCUEcoSystemIntegrationRegistry;

import java.util.TreeSet;

/**
 * Helper for MCU EcoSystem Integration.
 */
public class MCUEcoSystemIntegrationHelper {
    
	/**
	 * Gives back the IOC Generator adapter provided by the registry's
	 * IOC Generator provider.
	 *
	 * @return the IOC Generator adapter interface implementation or null
	 * if non available.
	 */
	public static IIocGeneratorAdapter getIocGenerator(){
   	// The provider is looked up twice; a null check guards only the first lookup, and the adapter
   	// returned by getIocGenerator() may itself be null.
   	if (MCUEcoSystemIntegrationRegistry.getInstance().getIocGeneratorProvider() == null) {
   		return null ;
   	}
   	
   	return MCUEcoSystemIntegrationRegistry.getInstance()
   			                              .getIocGeneratorProvider()
   			                              .getIocGenerator() ;
   }
	
	/**
	 * Gives back the library copy mode set of the IOC Generator adapter provided by the
	 * registry's IOC Generator provider.
	 *
	 * @param	underRootModeProject	check if all under root project mode are included
	 * @return	the list of supported library copy mode for the IOC Generator adapter
	 */
	public static TreeSet<IocGeneratorLibraryCopyMode> getIocGeneratorLibraryCopyModeSet (boolean underRootModeProject) {
		// Starts empty so that every early return gives callers an empty set instead of null.
		TreeSet<IocGeneratorLibraryCopyMode> librayCopyModeSet = new TreeSet<IocGeneratorLibraryCopyMode>();
		
   	IIocGeneratorProvider iocGeneratorProvider = MCUEcoSystemIntegrationRegistry.getInstance()
   			                                                                       .getIocGeneratorProvider() ;
   	if (iocGeneratorProvider == null) {
   		return librayCopyModeSet;
   	}

   	IIocGeneratorAdapter iocGeneratorAdapter = iocGeneratorProvider.getIocGenerator() ;
   	if (iocGeneratorAdapter == null) {
   		return librayCopyModeSet;
   	}

   	// The adapter's own set is returned as it is, so changes a caller makes to it reach the
   	// adapter's set.
   	librayCopyModeSet = iocGeneratorAdapter.getLibraryCopyModeSet(underRootModeProject) ;
   	// An adapter may return null; this is turned into an empty set so the method never returns
   	// null.
   	if (librayCopyModeSet == null) {
   		librayCopyModeSet = new TreeSet<IocGeneratorLibraryCopyMode>();
   	}
   	
   	return librayCopyModeSet;
	}
	
	/**
	 * Gives back the Project Root Mode set of the IOC Generator adapter provided by the
	 * registry's IOC Generator provider.
	 *
	 * @return the list of supported Project Root mode for the IOC Generator adapter
	 */
	public static TreeSet<IocGeneratorProjectRootMode> getIocGeneratorProjectRootModeSet () {
		// Same contract as the library copy mode lookup: a missing provider, missing adapter or
		// null result all give an empty set, never null.
		TreeSet<IocGeneratorProjectRootMode> projectRootModeSet = new TreeSet<IocGeneratorProjectRootMode>();
		
   	IIocGeneratorProvider iocGeneratorProvider = MCUEcoSystemIntegrationRegistry.getInstance()
   			                                                                       .getIocGeneratorProvider() ;
   	if (iocGeneratorProvider == null) {
   		return projectRootModeSet;
   	}

   	IIocGeneratorAdapter iocGeneratorAdapter = iocGeneratorProvider.getIocGenerator() ;
   	if (iocGeneratorAdapter == null) {
   		return projectRootModeSet;
   	}

   	projectRootModeSet = iocGeneratorAdapter.getProjectRootModeSet() ;
   	if (projectRootModeSet == null) {
   		projectRootModeSet = new TreeSet<IocGeneratorProjectRootMode>();
   	}
   	
   	return projectRootModeSet;
	}

	/**
	 * Gives back the Project Structure Mode set of the IOC Generator adapter provided by the
	 * registry's IOC Generator provider.
	 *
	 * @return the list of supported Project Structure mode for the IOC Generator adapter
	 */
	public static TreeSet<IocGeneratorProjectStructureMode> getIocGeneratorProjectStructureModeSet () {
		// Same contract as the other mode lookups: never null, empty when nothing is available.
		TreeSet<IocGeneratorProjectStructureMode> projectStructureModeSet = new TreeSet<IocGeneratorProjectStructureMode>();
		
   	IIocGeneratorProvider iocGeneratorProvider = MCUEcoSystemIntegrationRegistry.getInstance()
   			                                                                       .getIocGeneratorProvider() ;
   	if (iocGeneratorProvider == null) {
   		return projectStructureModeSet;
   	}

   	IIocGeneratorAdapter iocGeneratorAdapter = iocGeneratorProvider.getIocGenerator() ;
   	if (iocGeneratorAdapter == null) {
   		return projectStructureModeSet;
   	}

   	projectStructureModeSet = iocGeneratorAdapter.getProjectStructureModeSet() ;
   	if (projectStructureModeSet == null) {
   		projectStructureModeSet = new TreeSet<IocGeneratorProjectStructureMode>();
   	}

   	return projectStructureModeSet;
	}

	/**
	 * Checks through the registry's IOC Generator provider whether the given
	 * target is supported or not.
	 *
	 * @param targetName 	the target name (device, board, example, ...) to check
	 * @return				true if the given target name is supported by the IOC Generator provider, false otherwise
	 */
	public static boolean isIocEditorSupported (String targetName) {
		// A missing provider or adapter shows up as a NullPointerException in the call chain and
		// is reported as unsupported.
		try {
		   	return MCUEcoSystemIntegrationRegistry.getInstance()
		   			                                 .getIocGeneratorProvider()
		   			                                 .getIocGenerator()
		   			                                 .isTargetSupported(targetName) ;
		}
		catch (NullPointerException except) {
			// This handler also catches a NullPointerException thrown inside isTargetSupported
			// itself, for example for a null targetName, and reports it the same way as a missing
			// provider.
			return false ;
		}
	}

}
