package com.pelratra.cosimApp.home.entity;

import java.util.List;

/**
 * One solution group or one solution of the cloud-app page. A group has a name and its entries in
 * solutionList; an entry has a name, link, image and description.
 */
public class Solution {
    private String navigatorname;
    private String link;
    private String imgUrl;
    private String description;
    private List<Solution> solutionList;

    public String getNavigatorname() {
        return navigatorname;
    }

    public void setNavigatorname(String navigatorname) {
        this.navigatorname = navigatorname;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }

    public List<Solution> getSolutionList() {
        return solutionList;
    }
}
