package pl.lorletix.yanosik.mobi.android.common.logging.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

public class FileLogger extends com.google.code.microlog4android.appender.AbstractAppender {
    private String fileName = "microlog.txt";
    private boolean append = false;

    private PrintWriter writer;

    private boolean enabled;

    private boolean external;

    /** {@inheritDoc} */
    @Override
    public void open() throws IOException {
        // The path is rebuilt from fileName on every open. setFileName and setAppend therefore
        // take effect only at the next call to this method.
        File fFile = getFile();
        // Cleared before opening. If the open throws IOException, logOpen stays false and log calls
        // write nothing.
        logOpen = false;
        if (fFile != null) {
            if (!fFile.exists()) {
                if (!fFile.createNewFile()) {
                }
            }
            FileOutputStream outStream = null;
            // With append false, an existing file is truncated to zero length here.
            outStream = new FileOutputStream(fFile, append);
            if (outStream != null) {
                writer = new PrintWriter(outStream);
                logOpen = true;
            }
        }
    }

    /** {@inheritDoc} */
    @Override
    public void close() {
        if (writer != null) {
            writer.close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void doLog(String name, String severity, long threadId, com.google.code.microlog4android.Level level, Object message,
            Throwable throwable) {
        // If any of the three conditions fails, the entry is dropped without notice.
        if (logOpen && formatter != null && writer != null) {
            writer.println(formatter.format(name, severity, threadId, level, message,
                    throwable));
            // Flushed after each entry so that lines already written reach the file even if the
            // writer is never closed.
            writer.flush();
            if(throwable != null){
            	// The stack trace goes to standard error, not into the log file.
            	throwable.printStackTrace();
            }
        }else if(formatter == null){
        }
    }

    /**
     * Setting the file name where to store the debugging information.
     * @param fileName The filename to set.
     */
    public void setFileName(String fileName) {
        // A null name is ignored and the previous name is kept.
        if (fileName != null) {
            this.fileName = fileName;
        }
    }

    /**
     * The property append causes the data to be written to the end of the file, if the file already exists.
     * Default behaviour is to overwrite an existing file.
     * @param arg true and the mode will be "append", if false writing to the file will overwrite any pre-existing file contents(this is the default).
     */
    public void setAppend(boolean arg) {
        append = arg;
    }

    /**
     * Return the File.
     * @return The File to write to.
     */
    public File getFile() {
        // A relative name resolves against the process working directory.
        File file = new File(fileName);
        return file;
    }

    /**
     * An external logger writes the copy on external storage; AppLogger.getLogFile skips it.
     */
    public void setExternal(boolean external) {
        this.external = external;
    }

    public boolean isExternal() {
        return external;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
