/*
 * Sets up one shared microlog4android logger that writes to logcat, to an internal log file and,
 * only when debugEnabled is set, to an external copy. The static block runs initLogger when the
 * class is first used, so MainApplication's context must already be available by then. readLog
 * reads the internal file, which getLogFile finds among the appenders. saveEncryptedLog encrypts
 * that text and writes it to the external storage path. resetLog closes the logger, deletes both
 * files and builds the appenders again.
 */
package pl.lorletix.yanosik.mobi.android.common.util.logging;

import android.annotation.SuppressLint;
import android.os.Environment;

import com.google.code.microlog4android.Logger;
import com.google.code.microlog4android.LoggerFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import pl.lorletix.yanosik.mobi.android.common.logging.file.FileLogger;

@SuppressLint("SimpleDateFormat")
public class AppLogger {

	private static Logger logger;

	private static Format dateFormat;

	/**
	 * Static field initializers run in textual order before the static block, so both paths are
	 * already set when initLogger reads them.
	 */
	private static String externalLogPath = Environment
			.getExternalStorageDirectory()
			+ "/"
			+ AppConfig.getStoragePaths().getBasePath() + "/yanosik.txt";

	private static String internalLogPath = MainApplication.getContext()
			.getFilesDir().getPath() + "/yanosik.txt";

	static {
		initLogger();
	}

	private static void initLogger() {
		// This formatter is prefixed to every message written by logDebug and logInfo.
		dateFormat = new SimpleDateFormat("dd| HH:mm:ss");
		logger = LoggerFactory.getLogger();

		// DEBUG is the lowest level used here, so both debug and info calls pass the logger's
		// filter.
		logger.setLevel(com.google.code.microlog4android.Level.DEBUG);

		logger.addAppender(new com.google.code.microlog4android.appender.LogCatAppender());
		logger.setClientID("yanosik");

		FileLogger fileLogger = new FileLogger();

		fileLogger.setAppend(true);
		// Append mode makes the file grow across runs until resetLog deletes it.
		fileLogger.setFileName(internalLogPath);

		logger.addAppender(fileLogger);

		if (AppConfig.debugEnabled) {
			FileLogger externalFileLogger = new FileLogger();

			externalFileLogger.setAppend(true);
			externalFileLogger.setFileName(externalLogPath);
			// The external flag is what lets getLogFile skip this appender and return the internal
			// file.
			externalFileLogger.setExternal(true);

			logger.addAppender(externalFileLogger);
		}
	}

	public static File getLogFile() {
		if (logger == null) {
			return null;
		}
		// first file logger that is not the external one
		for (int i = 0; i < logger.getNumberOfAppenders(); i++) {
			com.google.code.microlog4android.appender.Appender log = logger.getAppender(i);
			if (log instanceof FileLogger) {
				FileLogger fileLog = (FileLogger) log;
				if (fileLog.isExternal()) {
					continue;
				}
				return fileLog.getFile();
			}
		}
		return null;
	}

	public static void resetLog() {
		if (logger != null) {
			try {
				// Closing first lets the appenders release their files before they are deleted.
				logger.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File file = new File(internalLogPath);
		if (file.exists()) {
			file.delete();
		}

		file = new File(externalLogPath);
		if (file.exists()) {
			file.delete();
		}

		// The new appenders point at the same paths, which now start empty.
		initLogger();
	}

	public static String saveEncryptedLog(String password) {
		// The log is read twice, once for the emptiness check and once for encryption. The method
		// returns null when the log is empty or writing fails, and otherwise the absolute path of
		// the written file.
		if (!readLog().equals("")) {
			String encryptedLog = DataEncryptor.encryptNew(readLog(),
					password);

			String path = AppConfig.getStoragePaths().getExternalPath("");
			File directory = new File(path);
			if (!directory.exists()) {
				// mkdir creates only the last directory level, so the parent path must already
				// exist.
				directory.mkdir();
			}

			File encryptedLogFile = new File(directory, "yanosik.txt");
			try {
				encryptedLogFile.createNewFile();

				// append=false overwrites any earlier encrypted file at this path.
				FileOutputStream fileOutputStream = new FileOutputStream(
						encryptedLogFile, false);
				fileOutputStream.write(encryptedLog.getBytes());
				fileOutputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}

			return encryptedLogFile.getAbsolutePath();
		} else {
			return null;
		}
	}

	/**
	 * Lines are joined back with "\n", so every line, including the last, ends with a newline. A
	 * missing file leaves buffer null, so the method returns "".
	 */
	public static String readLog() {
		File logFile = getLogFile();
		if (logFile == null) {
			return "";
		}
		BufferedReader input = null;
		StringBuilder buffer = null;
		try {
			input = new BufferedReader(new InputStreamReader(
					new FileInputStream(logFile)));
			String line = "";
			buffer = new StringBuilder();

			while ((line = input.readLine()) != null) {
				buffer.append(line).append("\n");
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return buffer != null ? buffer.toString() : "";
	}

	public static void logDebug(Object message) {
		// Debug messages are written only when debug or logging is enabled.
		if (AppConfig.debugEnabled || AppConfig.loggingEnabled) {
			// the Object overload logs the message
			logger.debug((Object) (dateFormat.format(new Date()) + " " + message));
		}
	}

	/**
	 * Unlike logDebug there is no flag check, so every call reaches all appenders, including the
	 * internal file.
	 */
	public static void logInfo(Object message) {
		logger.info(dateFormat.format(new Date()) + " " + message);
	}

}
