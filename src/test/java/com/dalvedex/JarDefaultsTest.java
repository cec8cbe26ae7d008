/*
 * Packs the program's compiled classes, a two-row tab-separated data file and a copy of the
 * bundled default setup into a temporary jar, then starts Class9Frame from that jar alone in a
 * fresh JVM. The child's merged output is read up to the line starting "Setup Read Finished", and
 * the test passes when that output names both default files and reports two rows.
 */
package com.dalvedex;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;

public class JarDefaultsTest {

    static void add(JarOutputStream jar, String name, byte[] bytes) throws Exception {
        jar.putNextEntry(new JarEntry(name));
        jar.write(bytes);
        jar.closeEntry();
    }

    static void addTree(JarOutputStream jar, File dir, String prefix) throws Exception {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                addTree(jar, f, prefix + f.getName() + "/");
            } else {
                add(jar, prefix + f.getName(), Files.readAllBytes(f.toPath()));
            }
        }
    }

    @Test
    public void aJarWithDefaultDataAndSetupStartsWithThem() throws Exception {
        File jarFile = File.createTempFile("defaults", ".jar");
        JarOutputStream jar = new JarOutputStream(new FileOutputStream(jarFile));
        // Class9.class sits in com/dalvedex, so three parent steps reach the class-path root; with
        // an empty prefix the jar entries keep their package paths, e.g.
        // com/dalvedex/Class9.class.
        addTree(jar, new File(Class9.class.getResource("Class9.class").toURI()).getParentFile().getParentFile().getParentFile(), "");
        add(jar, "com/dalvedex/DATA/default/shops.csj", ("ID\tName\tRegion\tType\tSales22\tSales23\tProfit22\tProfit23"
                + "\tStaff\tArea\tVisits\tTicket\tRating\tReturns\n"
                + "1\tOne\tNorth\tMall\t300\t350\t20\t25\t10\t2000\t15000\t23.3\t4.1\t5\n"
                + "2\tTwo\tSouth\tStreet\t500\t450\t40\t30\t20\t3000\t20000\t22.5\t3.2\t9\n").getBytes("UTF-8"));
        // The resource name is relative to com/dalvedex, so this copies
        // com/dalvedex/DATA/default.sbj.
        add(jar, "com/dalvedex/DATA/default/shops.sbj", MainApplet2.class.getResourceAsStream("DATA/default.sbj").readAllBytes());
        jar.close();

        // Runs the test's own JVM, with the w_ and h_ properties set on the command line and the
        // jar as the only class path entry.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dw_=900", "-Dh_=700", "-cp", jarFile.getPath(), "com.dalvedex.Class9Frame")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        StringBuilder seen = new StringBuilder();
        try {
            String line;
            // Stops before appending the marker line, or at end of stream if the child exits
            // without printing it.
            while ((line = out.readLine()) != null && !line.startsWith("Setup Read Finished")) {
                seen.append(line).append('\n');
            }
        } finally {
            // In finally, so the child is killed even when reading throws.
            p.destroy();
        }
        assertTrue(seen.toString(), seen.indexOf("DATA/default/shops.csj\n") >= 0);
        // The trailing space keeps a count such as "NRs = 20" from matching.
        assertTrue(seen.toString(), seen.indexOf("NRs = 2 ") >= 0);
        assertTrue(seen.toString(), seen.indexOf("DATA/default/shops.sbj\n") >= 0);
    }
}
