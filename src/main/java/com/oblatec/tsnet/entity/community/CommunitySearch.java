/*
 * Maps one stored search term to the community_search table through xUtils annotations, with the
 * int id as the key and name as the term.
 */
package com.oblatec.tsnet.entity.community;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;

/** A community search-history row (newest first by id). */
@Table(name = "community_search")
public class CommunitySearch {
    @Id private int id;
    private String name;
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
