/*
 * Serializable holder for the groupon part of a supermarket detail, reached through
 * SuperMarketDetailData.getData(). Its private fields mix int, long and String types and are read
 * and written only through plain getters and setters that store and return values unchanged. An
 * instance starts with 0 in every number field and null in every String field, so a number that
 * was never set cannot be told apart from a real 0.
 */
package com.velletix.weike.weikepro.advertisesm.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape.
 * Renaming, adding, dropping or retyping any field below, even widening an int to a long, changes
 * that value and stops data written earlier from being read back. equals and hashCode come from
 * Object, so equality is object identity.
 */
public class SuperMarketDetailGrouponData implements Serializable {

    /**
     * id is a long while project_id and admin_id are int. An int holds at most 2147483647, so
     * larger values fit only the long fields: id, product_id, first_user_id, prepay,
     * activity_share_id and buy_num.
     */
    private long id;
    private int project_id;
    private int admin_id;
    private String name;
    /**
     * groupon_type is an int here, but Advertising keeps its field of the same name as a String,
     * so moving a value between the two needs Integer.parseInt or String.valueOf.
     */
    private int groupon_type;
    private int stars;//明星级
    private long product_id;
    private int product_number;
    /**
     * product_amount, lowest_price, rebate_amount, revelope_amount, cashback_amount and pay_back
     * are Strings that keep whatever text was set, including decimals or null. Arithmetic on them
     * needs parsing first; for example, "12.50" needs a decimal parse, and Integer.parseInt would
     * throw on it.
     */
    private String product_amount;
    /**
     * test_groupon, need_password, auto_sendcard, allow_over, leader_free and alower_buy are plain
     * ints. Nothing here limits them to 0 and 1 or to any other set of values, so any int passed
     * to the setter is kept as is.
     */
    private int test_groupon;
    private int collections;
    private String comment;
    private long first_user_id;
    private int child_groupon;
    private String sub_title;
    private String voice_path;
    private String media_id;
    private String project;
    private String lowest_price;
    /**
     * start_time, end_time, activity_start_time, activity_end_time, created_at, success_time, time
     * and updated_at are raw Strings. No parsing or time zone handling happens in this class, and
     * any of them that was never set reads as null.
     */
    private String start_time;
    private String end_time;
    private int status;
    private int views;
    private String invite_award;
    private String ranking_award;
    private String share_title;
    private String share_desc;
    private int shares_friend;
    private String shares_friendster;
    /**
     * region_id, media_id and chat_admin_id are Strings while the other _id fields are int or
     * long. They can therefore hold non-numeric text, and they compare as text rather than as
     * numbers.
     */
    private String region_id;
    private String region_name;
    /**
     * Counts such as revelope_qty, full_groupon_num, limit_people, remain_people and return_people
     * are ints with no bounds checked here, so a negative value from a caller is stored unchanged.
     */
    private int revelope_qty;
    /**
     * send_msg_interval is a bare int, and this class records no unit for it.
     */
    private int send_msg_interval;
    private String activity_start_time;
    private String activity_end_time;
    private String rebate_amount;
    private int auto_send_redenvelope;

    private String address;
    private long prepay;
    private int full_groupon_num;
    private int alower_buy;
    private int leader_free;
    private String revelope_amount;
    private int allow_childgroupon_num;
    private String leader_manifesto;
    private int auto_sendcard;
    private int card_id;
    private String pay_back;
    private String cashback_amount;
    private int allow_over;
    private String created_at;
    private int need_password;
    private int parent_id;
    private int couponcode_people;
    private int limit_people;
    private long activity_share_id;
    /**
     * buy_num is a long while current_number, number and current_users are int. Copying buy_num
     * into one of them needs an explicit (int) cast, which keeps only the low 32 bits; for
     * example, 2147483648L becomes -2147483648.
     */
    private long buy_num;
    private int sort;

    private int initiator_id;
    private int buyed;
    private int current_users;
    private String success_time;
    private int current_number;
    private int rebated;
    /**
     * chatNum is camelCase among snake_case names. Its accessors follow the field name exactly, as
     * getChatNum and setChatNum.
     */
    private int chatNum;
    /**
     * buyers is one String rather than a collection, and any structure inside it is left for the
     * caller to parse.
     */
    private String buyers;
    private int remain_people;
    private int return_people;
    private int number;
    private String time;

    private String updated_at;

    private String chat_admin_id;


    /**
     * Getters return the field as stored and never substitute anything beyond the Java defaults of
     * 0 for numbers and null for Strings.
     */
    public String getActivity_end_time() {
        return activity_end_time;
    }

    public long getActivity_share_id() {
        return activity_share_id;
    }

    public String getActivity_start_time() {
        return activity_start_time;
    }

    public String getAddress() {
        return address;
    }

    public int getAdmin_id() {
        return admin_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getAllow_childgroupon_num() {
        return allow_childgroupon_num;
    }

    public String getLeader_manifesto() {
        return leader_manifesto;
    }

    public int getAllow_over() {
        return allow_over;
    }

    public int getAlower_buy() {
        return alower_buy;
    }

    public int getAuto_send_redenvelope() {
        return auto_send_redenvelope;
    }

    public int getAuto_sendcard() {
        return auto_sendcard;
    }

    public long getBuy_num() {
        return buy_num;
    }

    public int getCard_id() {
        return card_id;
    }

    public String getCashback_amount() {
        return cashback_amount;
    }

    public int getChild_groupon() {
        return child_groupon;
    }

    public int getCollections() {
        return collections;
    }

    public String getComment() {
        return comment;
    }

    public int getCouponcode_people() {
        return couponcode_people;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_time() {
        return end_time;
    }

    public long getFirst_user_id() {
        return first_user_id;
    }

    public int getFull_groupon_num() {
        return full_groupon_num;
    }

    public int getGroupon_type() {
        return groupon_type;
    }

    public long getId() {
        return id;
    }

    public int getInitiator_id() {
        return initiator_id;
    }

    public String getInvite_award() {
        return invite_award;
    }

    public int getLimit_people() {
        return limit_people;
    }

    public String getLowest_price() {
        return lowest_price;
    }

    public String getMedia_id() {
        return media_id;
    }

    public String getName() {
        return name;
    }

    public int getNeed_password() {
        return need_password;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPay_back() {
        return pay_back;
    }

    public long getPrepay() {
        return prepay;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public long getProduct_id() {
        return product_id;
    }

    public int getProduct_number() {
        return product_number;
    }

    public String getProject() {
        return project;
    }

    public int getProject_id() {
        return project_id;
    }

    public String getRanking_award() {
        return ranking_award;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public String getRevelope_amount() {
        return revelope_amount;
    }

    public int getRevelope_qty() {
        return revelope_qty;
    }

    public int getSort() {
        return sort;
    }

    public int getSend_msg_interval() {
        return send_msg_interval;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public int getShares_friend() {
        return shares_friend;
    }

    public String getShares_friendster() {
        return shares_friendster;
    }

    public int getStars() {
        return stars;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public int getTest_groupon() {
        return test_groupon;
    }

    public int getViews() {
        return views;
    }

    public String getVoice_path() {
        return voice_path;
    }

    public int getBuyed() {
        return buyed;
    }

    public int getCurrent_users() {
        return current_users;
    }

    public String getSuccess_time() {
        return success_time;
    }

    public int getCurrent_number() {
        return current_number;
    }

    public int getRebated() {
        return rebated;
    }

    public int getChatNum() {
        return chatNum;
    }

    public String getBuyers() {
        return buyers;
    }

    public int getRemain_people() {
        return remain_people;
    }

    public int getReturn_people() {
        return return_people;
    }

    public int getNumber() {
        return number;
    }

    public String getTime() {
        return time;
    }

    public String getRebate_amount() {
        return rebate_amount;
    }

    public String getChat_admin_id() {
        return chat_admin_id;
    }

    /**
     * setLeader_free and setUpdated_at sit among the getters, and getLeader_free follows them.
     * Method order has no effect on behaviour; callers match accessors only by name.
     */
    public void setLeader_free(int leader_free) {
        this.leader_free = leader_free;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getLeader_free() {
        return leader_free;
    }

    /**
     * Setters only assign the given value. They check no ranges, change no other field, and can be
     * called in any order.
     */
    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public void setActivity_share_id(long activity_share_id) {
        this.activity_share_id = activity_share_id;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmin_id(int admin_id) {
        this.admin_id = admin_id;
    }

    public void setAllow_childgroupon_num(int allow_childgroupon_num) {
        this.allow_childgroupon_num = allow_childgroupon_num;
    }

    public void setLeader_manifesto(String leader_manifesto) {
        this.leader_manifesto = leader_manifesto;
    }

    public void setAllow_over(int allow_over) {
        this.allow_over = allow_over;
    }

    public void setAlower_buy(int alower_buy) {
        this.alower_buy = alower_buy;
    }

    public void setAuto_send_redenvelope(int auto_send_redenvelope) {
        this.auto_send_redenvelope = auto_send_redenvelope;
    }

    public void setAuto_sendcard(int auto_sendcard) {
        this.auto_sendcard = auto_sendcard;
    }

    public void setBuy_num(long buy_num) {
        this.buy_num = buy_num;
    }

    public void setCard_id(int card_id) {
        this.card_id = card_id;
    }

    public void setCashback_amount(String cashback_amount) {
        this.cashback_amount = cashback_amount;
    }

    public void setChild_groupon(int child_groupon) {
        this.child_groupon = child_groupon;
    }

    public void setCollections(int collections) {
        this.collections = collections;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCouponcode_people(int couponcode_people) {
        this.couponcode_people = couponcode_people;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFirst_user_id(long first_user_id) {
        this.first_user_id = first_user_id;
    }

    public void setFull_groupon_num(int full_groupon_num) {
        this.full_groupon_num = full_groupon_num;
    }

    public void setGroupon_type(int groupon_type) {
        this.groupon_type = groupon_type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInitiator_id(int initiator_id) {
        this.initiator_id = initiator_id;
    }

    public void setInvite_award(String invite_award) {
        this.invite_award = invite_award;
    }

    public void setLimit_people(int limit_people) {
        this.limit_people = limit_people;
    }

    public void setLowest_price(String lowest_price) {
        this.lowest_price = lowest_price;
    }

    public void setMedia_id(String media_id) {
        this.media_id = media_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed_password(int need_password) {
        this.need_password = need_password;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPay_back(String pay_back) {
        this.pay_back = pay_back;
    }

    public void setPrepay(long prepay) {
        this.prepay = prepay;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setProduct_number(int product_number) {
        this.product_number = product_number;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public void setRanking_award(String ranking_award) {
        this.ranking_award = ranking_award;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public void setRevelope_amount(String revelope_amount) {
        this.revelope_amount = revelope_amount;
    }

    public void setRevelope_qty(int revelope_qty) {
        this.revelope_qty = revelope_qty;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSend_msg_interval(int send_msg_interval) {
        this.send_msg_interval = send_msg_interval;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShares_friend(int shares_friend) {
        this.shares_friend = shares_friend;
    }

    public void setShares_friendster(String shares_friendster) {
        this.shares_friendster = shares_friendster;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTest_groupon(int test_groupon) {
        this.test_groupon = test_groupon;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }

    public void setBuyed(int buyed) {
        this.buyed = buyed;
    }

    public void setCurrent_users(int current_users) {
        this.current_users = current_users;
    }

    public void setSuccess_time(String success_time) {
        this.success_time = success_time;
    }

    public void setCurrent_number(int current_number) {
        this.current_number = current_number;
    }

    public void setRebated(int rebated) {
        this.rebated = rebated;
    }

    public void setChatNum(int chatNum) {
        this.chatNum = chatNum;
    }

    public void setBuyers(String buyers) {
        this.buyers = buyers;
    }

    public void setRemain_people(int remain_people) {
        this.remain_people = remain_people;
    }

    public void setReturn_people(int return_people) {
        this.return_people = return_people;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRebate_amount(String rebate_amount) {
        this.rebate_amount = rebate_amount;
    }

    public void setChat_admin_id(String chat_admin_id) {
        this.chat_admin_id = chat_admin_id;
    }

}
