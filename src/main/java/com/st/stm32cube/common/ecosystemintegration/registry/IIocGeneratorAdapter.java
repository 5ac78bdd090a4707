package com.st.stm32cube.common.ecosystemintegration.registry;

import java.io.File;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;

/**
 * Contract for the external IOC generator. Mode values are passed as plain ints rather than the
 * mode types, and the getters return -1 or null when the value cannot be read from the given .ioc
 * file.
 */
public interface IIocGeneratorAdapter {

	/**
	 * Generate a .ioc file
	 *
	 * @param projectName
	 *            name of the ioc project
	 * @param location
	 *            default/user defined location for the .ioc file
	 * @param dataModelInitDone
	 *            true to activate an internal data model (user has selected a MCU/Board from GUI).
	 *            Otherwise no data model exists
	 * @param isMultiCpuEnabled
	 *            true if multi cpu core must be enabled, otherwise false.
	 * @param projectRootMode
	 *            root mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectRootMode
	 *            }
	 * @param projectStructureMode
	 *            project structure mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectStructureMode
	 *            }
	 * @param firmwareRepository
	 *            Path of repository where custom firmware exists. Put null if unused
	 * @param firmwareName
	 *            Name of custom firmware. Put null if unused
	 * @param firmwareVersion
	 *            Version of custom firmware. Put null if unused
	 * @param boardName
	 *            Name of board used to initialize the database. Must exist in STM32CubeMX database and
	 *            match with the firmware
	 * @param revisionId
	 *            Revision ID selected. Must exist in STM32CubeMX database and match with the firmware
	 *            and the board.
	 * @param targetName
	 *            name of the target
	 * @param libraryCopyMode
	 *            library copy mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorLibraryCopyMode
	 *            }. For "Copy only the necessary library files" mode, you must ensure an internal data
	 *            model is initialized with <code>dataModelInitDone == true</code>, otherwise the
	 *            library files will not be copied
	 *
	 * @return generated file name
	 */
	abstract File generate(String projectName, String location, boolean dataModelInitDone, boolean isMultiCpuEnabled, int projectRootMode, int projectStructureMode,
			String firmwareRepository, String firmwareName, String firmwareVersion,
			String boardName, String revisionId, String targetName, int libraryCopyMode, Boolean useCppFiles, Boolean placePeripheralInports, IIocProjectStructureSelection projectStructureSelection);

	/**
	 * Update exiting IOC file or generate and IOC file if none exists
	 *
	 * @param existing
	 *            existing IOC function. Must exist at that time
	 * @param projectName
	 *            modified name of the project for ioc file
	 * @param location
	 *            location for the .ioc file
	 * @param dataModelInitDone
	 *            true to activate an internal data model (user has selected a MCU/Board from GUI).
	 *            Otherwise no data model exists
	 * @param projectRootMode
	 *            root mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectRootMode
	 *            }
	 * @param projectStructureMode
	 *            project structure mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectStructureMode
	 *            }
	 * @param targetName
	 *            name of the target
	 * @param libraryCopyMode
	 *            library copy mode. See
	 *            {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorLibraryCopyMode
	 *            }. For "Copy only the necessary library files" mode, you must ensure an internal data
	 *            model is initialized with <code>dataModelInitDone == true</code>, otherwise the
	 *            library files will not be copied
	 *
	 * @return generated IOC file name or existing IOC file name (note: IOC file specified in existing
	 *         argument is returned if the file exists)
	 */
	abstract File update(File existing, String projectName, String location, boolean dataModelInitDone, int projectRootMode, int projectStructureMode,
			String targetName, int libraryCopyMode);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the project name.
	 */
	abstract String getProjectName(File iocFile);

	/**
	 * Get the name of the target MCU/MPU
	 *
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return name of MCU/MPU
	 */
	abstract String getMcuName(File iocFile);

	/**
	 * Get the name of the target Board
	 *
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return name of the board or null if no name exists
	 */
	abstract String getBoardName(File iocFile);

	/**
	 * Get the trustZone info from IOC project.
	 *
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 *
	 * @return true if trustZone is enabled on the IOC project, otherwise false.
	 */
	abstract boolean isTrustZoneEnabled(File iocFile);

	/**
	 * Get the multiCore info from IOC project.
	 *
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 *
	 * @return true if multiCore is enabled on the IOC project, otherwise false.
	 */
	abstract boolean isMultiCpuEnabled(File iocFile);

	/**
	 * Get the useCppFiles from IOC project.
	 *
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 *
	 * @return true if cpp file is used, otherwise false.
	 */
	abstract boolean isCppProject(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the project root mode. See
	 *         {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectRootMode}
	 *         Returns -1 if unable to get it
	 */
	abstract int getProjectRootMode(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the project structure mode. See
	 *         {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectStructureMode}
	 *         Returns -1 if unable to get it
	 */
	abstract int getProjectStructureMode(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the library copy mode. See
	 *         {@link com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorLibraryCopyMode}
	 *         Returns -1 if unable to get it
	 */
	abstract int getLibraryCopyMode(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the path of the custom firmware repository. Returns null if unable to get it
	 */
	abstract String getCustomFirmwareRepository(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the name of the firmware. Returns null if unable to get it
	 */
	abstract String getFirmwareName(File iocFile);

	/**
	 * @param iocFile
	 *            path to the IOC project used to populate the target IOC data model
	 * @return Get the version of the firmware. Returns null if unable to get it
	 */
	abstract String getFirmwareVersion(File iocFile);

	/**
	 * @param targetName
	 *            name of target (ex: MCU, BOARD)
	 * @return true if the specified target is supported, false otherwise
	 *
	 */
	abstract boolean isTargetSupported(String targetName);

	/**
	 * Returns the .ioc file handle attached to the given workspace project.
	 */
	abstract IFile getIocHandle(IProject project);

	/**
	 * Compare CubeMX set-up with current generated code for the project. This information is
	 * available in the project info parameter file
	 *
	 * @param iProject
	 *            iProject under test
	 * @return true if the ioc file and the source code collected from the iProject widget are in
	 *         sync, false if they are out of sync or if the comparison cannot be done for any
	 *         reason
	 */
	abstract boolean isIocInSyncWithSourceCode(IProject iProject);

	/**
	 * Checking that ioc file is under the root of the project from the project info collected from
	 * the iProject widget. This information is available in the project info parameter file
	 *
	 * @param iProject
	 *            iProject under test
	 * @return true if the ioc file is under the root of the project, false otherwise or if the
	 *         comparison cannot be done for any reason
	 */
	abstract boolean isUnderRootProjectMode(IProject iProject);
	
	/**
	 * Same check as the project overload, but decided from a root mode value alone.
	 */
	abstract boolean isUnderRootProjectMode(int rootMode);

	/**
	 * Get the supported library copy modes
	 *
	 * @param isTrustZoneMCU
	 *            trustZone support
	 * @return the list of library copy modes supported by the ioc generator
	 */
	abstract TreeSet<IocGeneratorLibraryCopyMode> getLibraryCopyModeSet(boolean isTrustZoneMCU);

	/**
	 * Get the supported project structure modes
	 *
	 * @return the list of project structure modes supported by the ioc generator
	 */
	abstract TreeSet<IocGeneratorProjectStructureMode> getProjectStructureModeSet();

	/**
	 * Get the supported project root modes
	 *
	 * @return the list of project root modes supported by the ioc generator
	 */
	abstract TreeSet<IocGeneratorProjectRootMode> getProjectRootModeSet();

}
