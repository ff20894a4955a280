/*
 * Plain mutable holder pairing a crash session id with its report file.
 */
package app.dispatch;

import java.io.File;

// A crash report handed to the transport.
public class SessionReport {
    public String sessionId;
    public File file;
}
