/* Stand-in for the UI framework that the program is written for (no registry serves it): a console replaces its windows. */
package com.ibm.ui.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class UtProperties extends Properties {
    /** Loads the named properties file from the classpath. */
    public void setFileName(String name) throws IOException {
        InputStream in = UtProperties.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " not found");
        }
        try (in) {
            load(in);
        }
    }
}
