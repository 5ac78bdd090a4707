/*
 * Stand-in for the external IOC generator, which can't be had here: it keeps the values it is
 * given in the .ioc file, as a Java properties file, and reads them back. It generates no code.
 */
package iocgenerator;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

import com.st.stm32cube.common.ecosystemintegration.registry.IIocGeneratorAdapter;
import com.st.stm32cube.common.ecosystemintegration.registry.IIocProjectStructureSelection;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorLibraryCopyMode;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectRootMode;
import com.st.stm32cube.common.ecosystemintegration.registry.IocGeneratorProjectStructureMode;

/**
 * Stand-in IOC generator: an .ioc file holds the values of one project.
 */
public class StandInIocGeneratorAdapter implements IIocGeneratorAdapter {

	/** Project root mode of an .ioc file at the root of its project */
	private static final int UNDER_ROOT = 0;

	private static final String IOC_EXTENSION = ".ioc"; //$NON-NLS-1$
	private static final String PROJECT_NAME = "ProjectName"; //$NON-NLS-1$
	private static final String MCU_NAME = "Mcu"; //$NON-NLS-1$
	private static final String BOARD_NAME = "Board"; //$NON-NLS-1$
	private static final String REVISION_ID = "RevisionId"; //$NON-NLS-1$
	private static final String DATA_MODEL_INIT_DONE = "DataModelInitDone"; //$NON-NLS-1$
	private static final String MULTI_CPU = "MultiCpu"; //$NON-NLS-1$
	private static final String CPP_FILES = "UseCppFiles"; //$NON-NLS-1$
	private static final String PERIPHERAL_INPORTS = "PlacePeripheralInports"; //$NON-NLS-1$
	private static final String ROOT_MODE = "ProjectRootMode"; //$NON-NLS-1$
	private static final String STRUCTURE_MODE = "ProjectStructureMode"; //$NON-NLS-1$
	private static final String LIBRARY_COPY_MODE = "LibraryCopyMode"; //$NON-NLS-1$
	private static final String FIRMWARE_REPOSITORY = "FirmwareRepository"; //$NON-NLS-1$
	private static final String FIRMWARE_NAME = "FirmwareName"; //$NON-NLS-1$
	private static final String FIRMWARE_VERSION = "FirmwareVersion"; //$NON-NLS-1$
	private static final String STRUCTURE_ID = "ProjectStructure"; //$NON-NLS-1$
	private static final String CONTEXTS = "Contexts"; //$NON-NLS-1$

	@Override
	public File generate(String projectName, String location, boolean dataModelInitDone, boolean isMultiCpuEnabled, int projectRootMode,
			int projectStructureMode, String firmwareRepository, String firmwareName, String firmwareVersion, String boardName,
			String revisionId, String targetName, int libraryCopyMode, Boolean useCppFiles, Boolean placePeripheralInports,
			IIocProjectStructureSelection projectStructureSelection) {
		Properties values = new Properties();
		put(values, PROJECT_NAME, projectName);
		put(values, DATA_MODEL_INIT_DONE, dataModelInitDone);
		put(values, MULTI_CPU, isMultiCpuEnabled);
		put(values, ROOT_MODE, projectRootMode);
		put(values, STRUCTURE_MODE, projectStructureMode);
		put(values, FIRMWARE_REPOSITORY, firmwareRepository);
		put(values, FIRMWARE_NAME, firmwareName);
		put(values, FIRMWARE_VERSION, firmwareVersion);
		put(values, BOARD_NAME, boardName);
		put(values, REVISION_ID, revisionId);
		put(values, MCU_NAME, targetName);
		put(values, LIBRARY_COPY_MODE, libraryCopyMode);
		put(values, CPP_FILES, useCppFiles);
		put(values, PERIPHERAL_INPORTS, placePeripheralInports);
		if (projectStructureSelection != null) {
			put(values, STRUCTURE_ID, projectStructureSelection.getStructureId());
			put(values, CONTEXTS, String.join(",", projectStructureSelection.getActiveContexts())); //$NON-NLS-1$
		}
		return store(values, new File(location, projectName + IOC_EXTENSION));
	}

	@Override
	public File update(File existing, String projectName, String location, boolean dataModelInitDone, int projectRootMode,
			int projectStructureMode, String targetName, int libraryCopyMode) {
		if (existing == null || !existing.isFile()) {
			return generate(projectName, location, dataModelInitDone, false, projectRootMode, projectStructureMode, null, null,
					null, null, null, targetName, libraryCopyMode, null, null, null);
		}
		Properties values = load(existing);
		put(values, PROJECT_NAME, projectName);
		put(values, DATA_MODEL_INIT_DONE, dataModelInitDone);
		put(values, ROOT_MODE, projectRootMode);
		put(values, STRUCTURE_MODE, projectStructureMode);
		put(values, MCU_NAME, targetName);
		put(values, LIBRARY_COPY_MODE, libraryCopyMode);
		return store(values, existing);
	}

	@Override
	public String getProjectName(File iocFile) {
		return load(iocFile).getProperty(PROJECT_NAME);
	}

	@Override
	public String getMcuName(File iocFile) {
		return load(iocFile).getProperty(MCU_NAME);
	}

	@Override
	public String getBoardName(File iocFile) {
		return load(iocFile).getProperty(BOARD_NAME);
	}

	/**
	 * TrustZone is enabled when the project was generated with security contexts.
	 */
	@Override
	public boolean isTrustZoneEnabled(File iocFile) {
		String contexts = load(iocFile).getProperty(CONTEXTS);
		return contexts != null && !contexts.isEmpty();
	}

	@Override
	public boolean isMultiCpuEnabled(File iocFile) {
		return Boolean.parseBoolean(load(iocFile).getProperty(MULTI_CPU));
	}

	@Override
	public boolean isCppProject(File iocFile) {
		return Boolean.parseBoolean(load(iocFile).getProperty(CPP_FILES));
	}

	@Override
	public int getProjectRootMode(File iocFile) {
		return getMode(iocFile, ROOT_MODE);
	}

	@Override
	public int getProjectStructureMode(File iocFile) {
		return getMode(iocFile, STRUCTURE_MODE);
	}

	@Override
	public int getLibraryCopyMode(File iocFile) {
		return getMode(iocFile, LIBRARY_COPY_MODE);
	}

	@Override
	public String getCustomFirmwareRepository(File iocFile) {
		return load(iocFile).getProperty(FIRMWARE_REPOSITORY);
	}

	@Override
	public String getFirmwareName(File iocFile) {
		return load(iocFile).getProperty(FIRMWARE_NAME);
	}

	@Override
	public String getFirmwareVersion(File iocFile) {
		return load(iocFile).getProperty(FIRMWARE_VERSION);
	}

	/**
	 * STM32 targets are supported, whatever the case of their name.
	 */
	@Override
	public boolean isTargetSupported(String targetName) {
		return targetName != null && targetName.toUpperCase(Locale.ENGLISH).startsWith("STM32"); //$NON-NLS-1$
	}

	/**
	 * The .ioc file stands at the project's root, named after the project.
	 */
	@Override
	public IFile getIocHandle(IProject project) {
		return project.getFile(project.getName() + IOC_EXTENSION);
	}

	/**
	 * This generator generates no code, so there is nothing to compare with.
	 */
	@Override
	public boolean isIocInSyncWithSourceCode(IProject iProject) {
		return false;
	}

	@Override
	public boolean isUnderRootProjectMode(IProject iProject) {
		IPath location = getIocHandle(iProject).getLocation();
		return location != null && isUnderRootProjectMode(getProjectRootMode(location.toFile()));
	}

	@Override
	public boolean isUnderRootProjectMode(int rootMode) {
		return rootMode == UNDER_ROOT;
	}

	@Override
	public TreeSet<IocGeneratorLibraryCopyMode> getLibraryCopyModeSet(boolean isTrustZoneMCU) {
		return new TreeSet<IocGeneratorLibraryCopyMode>(List.of(
				new IocGeneratorLibraryCopyMode(0, "Copy all used libraries into the project folder"), //$NON-NLS-1$
				new IocGeneratorLibraryCopyMode(1, "Copy only the necessary library files"), //$NON-NLS-1$
				new IocGeneratorLibraryCopyMode(2, "Add the necessary library files as reference"))); //$NON-NLS-1$
	}

	@Override
	public TreeSet<IocGeneratorProjectStructureMode> getProjectStructureModeSet() {
		return new TreeSet<IocGeneratorProjectStructureMode>(List.of(
				new IocGeneratorProjectStructureMode(0, "Single project"), //$NON-NLS-1$
				new IocGeneratorProjectStructureMode(1, "One project for each context"))); //$NON-NLS-1$
	}

	@Override
	public TreeSet<IocGeneratorProjectRootMode> getProjectRootModeSet() {
		return new TreeSet<IocGeneratorProjectRootMode>(List.of(
				new IocGeneratorProjectRootMode(UNDER_ROOT, "The .ioc file at the project's root"), //$NON-NLS-1$
				new IocGeneratorProjectRootMode(1, "The .ioc file in a folder of its own"))); //$NON-NLS-1$
	}

	private static int getMode(File iocFile, String key) {
		try {
			return Integer.parseInt(load(iocFile).getProperty(key));
		} catch (NumberFormatException e) {
			// missing or not a number
			return -1;
		}
	}

	private static void put(Properties values, String key, Object value) {
		if (value != null) {
			values.setProperty(key, String.valueOf(value));
		}
	}

	/** @return the values of the file, none where it can't be read */
	private static Properties load(File iocFile) {
		Properties values = new Properties();
		if (iocFile != null && iocFile.isFile()) {
			try (Reader reader = new FileReader(iocFile, StandardCharsets.UTF_8)) {
				values.load(reader);
			} catch (IOException e) {
				values.clear();
			}
		}
		return values;
	}

	/** @return the file written, or null where it can't be written */
	private static File store(Properties values, File iocFile) {
		try (Writer writer = new FileWriter(iocFile, StandardCharsets.UTF_8)) {
			values.store(writer, null);
			return iocFile;
		} catch (IOException e) {
			return null;
		}
	}
}
