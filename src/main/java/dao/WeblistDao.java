package dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.Weblist;

public class WeblistDao extends SQLiteOpenHelper {

    private static final String dbname="webdb";
    private static final int dbversion=1;
    /**
     * The only column is webname, and it has no uniqueness constraint, so the same name can be
     * stored more than once.
     */
    private static String createTable="create table webTable(webname TEXT)";
    public WeblistDao(Context context) {
        // A null cursor factory selects the default cursor, and raising dbversion makes Android
        // call onUpgrade.
        super(context,dbname,null,dbversion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every stored name instead of migrating rows.
        db.execSQL("drop table if exists webTable");
        onCreate(db);
    }
    public void AddWebsites(Weblist w){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("webname",w.getWebname());
        db.insert("webTable",null,values);
        db.close();


    }
    public List<Weblist>GetallWeb(){
        List<Weblist> wlists=new ArrayList<>();
        SQLiteDatabase db=this.getWritableDatabase();
        // Column index 0 below is webname, the table's only column.
        Cursor cursor=db.rawQuery("select * from webTable",null);
        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()){
            do {
                wlists.add(new Weblist(cursor.getString(0)));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return wlists;

    }
    public void deleteWeb(String web){
        List<Weblist> wlists=this.GetallWeb();
        System.out.println("Before deleted records="+wlists.size());
        SQLiteDatabase db=this.getWritableDatabase();
        // Removes every row whose name equals web exactly, duplicates included; if no row matches,
        // the table is unchanged.
        db.delete("webTable","webname=?",new String[]{String.valueOf(web)});
        db.close();
        System.out.println("deleted Successfully");
        // The table is read again so the printed count reflects the delete.
        wlists=this.GetallWeb();
        System.out.println("After deleted records="+wlists.size());
    }
}
