package app.dispatch;

import java.io.File;

// A crash report handed to the transport.
public class a_2 {
    public String b; // session id
    public File c; // the report's file
}
