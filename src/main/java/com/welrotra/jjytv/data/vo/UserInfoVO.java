/*
 * Holds one user's record as plain public fields with no methods, so any code can read or
 * overwrite any value directly, and nothing checks a field or keeps it in step with another. The
 * record nests a list of FactoryMapConfigListBean entries. Both classes implement Serializable, so
 * Java serialization works on a whole instance as long as the List implementation and the values
 * in its Object fields are serializable too.
 */
package com.welrotra.jjytv.data.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance starts with each int at 0 and each String, Object
 * and List field at null; check reference fields before use.
 */
public class UserInfoVO implements Serializable {

    public String bankName;
    public String bankNo;
    public String openBank;
    public String lastLoginTime;
    public String create_by;
    public String modify_by;
    public String remark;
    /**
     * Unlike the Object fields, int fields cannot hold null, so one never assigned and one set to
     * 0 read the same.
     */
    public int is_cutter_box;
    public int isbox;
    public int isdevice;
    public int is_monitor;
    public int isCompany;
    public String bossName;
    public Object bossMoble;
    public String bossAddress;
    public Object factoryName;
    public Object defaultRole;
    public Object is_take_knife;
    public Object take_knife;
    public String mobileNo;
    public Object imgUrl;
    public Object img_group;
    public String upload_id;
    public Object uploads;
    public String card_id;
    public Object start_Time;
    public Object end_Time;
    public int version;
    public String token;
    public int is_parent_role;
    public Object combination;
    public Object company_screen;
    public String head_title;
    public String logogram_company;
    public Object userRoleList;
    public String userId;
    public String userName;
    public String user_type;
    public int userState;
    public int pwdErrorCount;
    public Object passwd;
    public int sex;

    public String tel;
    public Object sysRoleUserList;
    public String mail;
    public String fax;
    public String company;
    public String companyDuty;
    public String area;
    public String province;
    public String city;
    public String address;
    public Object roleList;
    public Object userCompanyList;
    public int id;

    public String weixin_openid;
    public Object min_openid;
    public String lastTime;
    public Object rootPath;
    public Object perms;
    public String name;
    public int isEmployee;
    public int random_no;
    public String createTime;
    public Object distribution_pid;
    public Object g_token;
    public String agent_user_id;
    public Object first_img_url;
    public String box_author;
    public Object user_roles;
    public Object user_factory;
    public String ic_no;

    public Object workeNo;
    public Object workshopName;
    /**
     * Stays null until assigned and may also be empty, so iterate only after a null check.
     */
    public List<FactoryMapConfigListBean> factoryMapConfigList;

    /**
     * Static so it can be created without a UserInfoVO; its id and company are separate from the
     * outer fields of the same names.
     */
    public static class FactoryMapConfigListBean implements Serializable {

        public Object alias_workshop_name;
        public Object create_time;
        public String gather_no;
        public Object modify_by;
        public String company;
        public String factory_name;
        public Object last_time;
        public Object create_by;
        public int factory_id;
        public int default_workshop;
        public Object alias_factory_name;
        public int order_id;
        public int id;
        public String workshop_name;
        public Object create_by_name;

    }
}
