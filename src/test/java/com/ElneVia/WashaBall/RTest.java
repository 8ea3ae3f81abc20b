/*
 * Runs aapt on the built resource package and checks that every id in R appears in its dump under
 * the matching type and name.
 */
package com.ElneVia.WashaBall;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        String dump = new String(p.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields include int arrays, which getInt cannot read.
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // Style field names use underscores where the resource names have dots, so
                // Theme_App is looked up as Theme.App.
                String name = type.getSimpleName() + "/" + (type == R.style.class ? f.getName().replace('_', '.') : f.getName());
                String entry = String.format("0x%08x com.ElneVia.WashaBall:%s:", f.getInt(null), name);
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
