/*
 * Holds one website name, set at construction and read through getWebname.
 */
package model;

public class Weblist {

    private String webname;
    public Weblist(String webname) {
        this.webname=webname;
    }
    public String getWebname(){
        return webname;
    }
}
