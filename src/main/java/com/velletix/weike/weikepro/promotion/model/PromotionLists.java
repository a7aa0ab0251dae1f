/*
 * Holds one promotion entry: an id, name, position and reseller id, descriptive text and image
 * references, flag strings, a creation time, and a list of Advertising items attached to it.
 * Because it is Serializable, an instance can be written with Java object serialization as long as
 * every object it reaches can be too.
 */
package com.velletix.weike.weikepro.promotion.model;

import com.velletix.weike.weikepro.advertisesm.model.Advertising;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionLists implements Serializable{


    /**
     * getAdvs returns this field typed as List, while setAdvs accepts only ArrayList. Callers can
     * read it as any list but must supply an ArrayList, and the same list object is kept, not
     * copied.
     */
    private ArrayList<Advertising> advs;

    public List<Advertising> getAdvs() {
        return advs;
    }

    private long id;
    private String name;
    private String position_sn;
    private long reseller_id;
    private String introduction;
    private String img_ids;
    private String img;
    /**
     * is_recommend and is_del are strings, not booleans, so any check on them compares text.
     */
    private String is_recommend;
    private String is_del;
    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getImg_ids() {
        return img_ids;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getName() {
        return name;
    }

    public String getPosition_sn() {
        return position_sn;
    }

    public long getReseller_id() {
        return reseller_id;
    }

    public void setAdvs(ArrayList<Advertising> advs) {
        this.advs = advs;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImg_ids(String img_ids) {
        this.img_ids = img_ids;
    }

    public void setImgs(String img) {
        this.img = img;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition_sn(String position_sn) {
        this.position_sn = position_sn;
    }

    public void setReseller_id(long reseller_id) {
        this.reseller_id = reseller_id;
    }
}
