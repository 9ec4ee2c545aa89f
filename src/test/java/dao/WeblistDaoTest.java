/*
 * Exercises the website store under Robolectric against the application context, one store
 * instance per test. Each test feeds names through the names helper and compares the full listing
 * it reads back.
 */
package dao;

import static org.junit.Assert.assertEquals;
import static java.util.Arrays.asList;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import model.Weblist;

@RunWith(RobolectricTestRunner.class)
public class WeblistDaoTest {

    private final WeblistDao dao=new WeblistDao(RuntimeEnvironment.getApplication());

    /**
     * Adds each argument, then returns every stored name in listing order; with no arguments it
     * only reads.
     */
    private List<String> names(String... added){
        for (String w:added) dao.AddWebsites(new Weblist(w));
        List<String> names=new ArrayList<>();
        for (Weblist w:dao.GetallWeb()) names.add(w.getWebname());
        return names;
    }

    @Test
    public void newStoreOpensWebdbEmpty(){
        assertEquals(asList(),names());
        assertEquals("webdb",dao.getDatabaseName());
        dao.close();
        // No CloseGuard errors means close left no handle open.
        assertEquals(asList(),ShadowCloseGuard.getErrors());
    }

    @Test
    public void addedNamesAreListedWithDuplicates(){
        assertEquals(asList("a.com","b.com","a.com"),names("a.com","b.com","a.com"));
    }

    @Test
    public void deleteRemovesEveryRowOfThatNameOnly(){
        names("a.com","b.com","a.com");
        PrintStream out=System.out;
        ByteArrayOutputStream printed=new ByteArrayOutputStream();
        // Captures the printed row counts; the old stream is restored before asserting.
        System.setOut(new PrintStream(printed));
        dao.deleteWeb("a.com");
        System.setOut(out);
        // Three rows before, one after: both a.com rows go.
        assertEquals(String.format("Before deleted records=3%ndeleted Successfully%nAfter deleted records=1%n"),
                printed.toString());
        dao.deleteWeb("c.com");
        assertEquals(asList("b.com"),names());
    }

    @Test
    public void upgradeEmptiesTheTableAndKeepsItUsable(){
        names("a.com");
        // Versions 1 to 2 must clear all rows yet leave the table writable.
        dao.onUpgrade(dao.getWritableDatabase(),1,2);
        assertEquals(asList(),names());
        assertEquals(asList("b.com"),names("b.com"));
    }
}
