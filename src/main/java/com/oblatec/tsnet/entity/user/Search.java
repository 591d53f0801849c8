/*
 * Maps a row of table search with an id, a name string and an int count.
 */
package com.oblatec.tsnet.entity.user;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/** A mall search-history row. */
@Table(name = "search")
public class Search {
    @Id private int id;
    private String name;
    private int num;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
}
