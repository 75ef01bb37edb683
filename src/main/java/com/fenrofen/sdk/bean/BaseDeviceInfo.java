/*
 * Flat, serializable record of one device: a handful of strings such as device ID, name, icon,
 * MAC, IP and two host keys, a long run of int values under short names, and two booleans. Every
 * getter returns its field as stored and every setter overwrites one field with no check. Only
 * some fields have setters; the rest cannot be changed through this class's methods after
 * construction, and until filled they keep the Java defaults of 0, null or false.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BaseDeviceInfo implements Serializable {
    /**
     * A field separate from hostKey; it has only a getter, and setHostKey does not touch it, so
     * the two can hold different values.
     */
    private String hostKey1;
    /**
     * Read-only string; null until the object is filled, since no setter exists.
     */
    private String licenseId;
    /**
     * sme has only a getter, unlike the fields declared right after it.
     */
    private int sme;
    /**
     * From cln through air, each field has both a getter and a setter, grouped near the end of the
     * class; most fields from addStatus down are read-only.
     */
    private String cln;
    private int rly;
    private int rgbm;
    private int pds;
    private int outf;
    private int nct;
    private int lmf;
    /**
     * Stored as given with no address format check; ipConfig is a separate int, and setting one
     * leaves the other unchanged.
     */
    private String ip;
    private int ipConfig;
    private int gal;
    private String dai;
    private String cai;
    private int bvr;
    private String air;
    /**
     * Settable; like every int here it reads 0 when never set, so a real 0 and a missing value
     * look the same.
     */
    private int addStatus;
    private int afq;
    private int ai;
    private int aid;
    /**
     * aitk is a String though its neighbours are ints, so compare it as text.
     */
    private String aitk;
    /**
     * Declared among read-only fields but has a setter, placed next to getEvt2 further down.
     */
    private int airp;
    private int ajs;
    private int alb;
    private int alc;
    private int alm;
    private int arm;
    private int asc;
    private int awd;
    /**
     * awsCloudCompat is a String, not an int; both aws fields are read-only and null until filled.
     */
    private String awsCloudCompat;
    private String awsThingName;
    private int bat;
    private int bcd;
    private int bde;
    /**
     * A String with no int bfc field beside it.
     */
    private String bfc2;
    private int bhe;
    private int bhs;
    private int bld;
    private int blf;
    private int bowl;
    /**
     * bps is an int and bps2 a String; they are independent, and only bps2 has a setter.
     */
    private int bps;
    private String bps2;
    private int brc;
    private int brs;
    private int bsi;
    private int btl;
    private int bytk;
    private int cbc;
    private int ccai;
    private int cct;
    private int cfs;
    private int cloudType;
    private int cns;
    private int cpn;
    private int cps;
    private int cqr;
    private int cs2;
    private int cst;
    private int cycf;
    private int dad;
    private int dbc;
    private int dbd;
    private int dcb;
    /**
     * Settable int; reads 0 when never set.
     */
    private int devTypeID;
    /**
     * deviceID, deviceIcon and deviceName have setters; deviceUUID just below is read-only.
     */
    private String deviceID;
    private String deviceIcon;
    private String deviceName;
    private String deviceUUID;
    private int dfs;
    private int dis;
    /**
     * dnm and dnm2 are independent ints; neither getter falls back to the other when one is 0.
     */
    private int dnm;
    private int dnm2;
    /**
     * dpc is settable, unlike most ints around it.
     */
    private int dpc;
    private int dri;
    private int dsa;
    /**
     * eaf is an int and eaf2 a String; they are stored separately and neither has a setter.
     */
    private int eaf;
    private String eaf2;
    private int eat;
    private int ecs;
    private int elt;
    private int eqv;
    private int esd;
    private int evs;
    /**
     * evt, evt2 and evt3 are three independent read-only ints.
     */
    private int evt;
    private int evt2;
    private int evt3;
    private int factory;
    private int fcb;
    private int fcr;
    private int fcs;
    private int flk;
    private int flp;
    private int fls;
    private int flt;
    private int fme;
    private int fmr;
    private int food;
    private int fow;
    private int pip;
    private int fprm;
    private int gba;
    private int gcp;
    private int hhs;
    private int hkt;
    private int hmd;
    private int hms;
    private int hnt;
    /**
     * Written by setHostKey at the end of the class; hostKey1 at the top is a different field.
     */
    private String hostKey;
    private int hrt;
    private int hts;
    /**
     * idt and idt2 each have a setter; writing one leaves the other as it was.
     */
    private int idt;
    private int idt2;
    /**
     * Read-only string, null until filled.
     */
    private String initstring;
    private int iotType;
    private int lac;
    private int las;
    private int lbr;
    private int lct;
    private int lcv;
    private int lds;
    private int led;
    private int lem;
    private int lgh;
    private int lgl;
    private int lgo;
    private int lot;
    private int lpp;
    private int lrc;
    private int ltp;
    private int lufn;
    private int lum;
    private int lun;
    /**
     * lwm, lwm2 and lwm3 are independent read-only ints.
     */
    private int lwm;
    private int lwm2;
    private int lwm3;
    /**
     * Settable string kept exactly as given, with no case or separator normalisation.
     */
    private String mac;
    private int mcps;
    private int men;
    private int meow;
    private int mez;
    private int mlc;
    private int mmn;
    private int mpc;
    private int mpf;
    private int mpm;
    private int mpns;
    private int mptz;
    private int mrda;
    /**
     * msc and mzr are Strings among int neighbours, both read-only.
     */
    private String msc;
    private int mst;
    private int mul;
    private int mup;
    private String mzr;
    private int ndr;
    private int nst;
    private int nvh;
    private int obe;
    private int osd;
    private int ota;
    private int ovf;
    /**
     * Read-only string; null until filled.
     */
    private String p2p;
    private int pbat;
    /**
     * pbr is a read-only String among int neighbours.
     */
    private String pbr;
    private int pcr;
    private int pdt;
    private int pet;
    private int pfp;
    private int pfv;
    private int pgs;
    private int pir;
    private int plg;
    private int plv;
    private int pms;
    private int pno;
    private int ppc;
    /**
     * Settable; 0 when never set.
     */
    private int protocolVersion;
    private int psl;
    private int psp;
    private int ptc;
    private int ptd;
    private int ptf;
    private int ptm;
    private int ptr;
    /**
     * ptz, ptz2 and ptza are independent read-only ints.
     */
    private int ptz;
    private int ptz2;
    private int ptza;
    private int pvim;
    /**
     * pwh is a read-only String among int neighbours.
     */
    private String pwh;
    private int pwm;
    private int rae;
    private int rbt;
    private int rdd;
    private int rdi;
    private int rec;
    /**
     * trp is declared between rec and rel yet has its own setter, unlike those neighbours.
     */
    private int trp;
    private int rel;
    private int ren;
    private int rgb;
    private int rgd;
    private int rng;
    /**
     * rns is a read-only String.
     */
    private String rns;
    private int roi;
    private int ruc;
    private int rwm;
    private int sap;
    private int sas;
    private int sba;
    /**
     * sbf is a read-only String.
     */
    private String sbf;
    private int sbt;
    private int sd;
    private int sdc;
    private int mcs;
    private int sdm;
    private int sds;
    private int sen;
    private int settingEnable;
    private int sfi;
    private int shs;
    private int sig;
    private int sip;
    private int sir;
    private int sla;
    private int slp;
    private int sls;
    private int slt;
    /**
     * Settable string, stored with no format check.
     */
    private String snNum;
    private int sot;
    /**
     * spp is settable, unlike the ints around it.
     */
    private int spp;
    private int sps;
    private int spst;
    private int ssc;
    /**
     * Settable int; 0 when never set.
     */
    private int status;
    /**
     * stc is a read-only String.
     */
    private String stc;
    private int stf;
    private int sti;
    private int svc;
    private int svt;
    private int swi;
    /**
     * switchLightEnable, like settingEnable and videoCallEnable, is an int rather than a boolean,
     * so callers compare it to a number.
     */
    private int switchLightEnable;
    private int tha;
    private int tlr;
    private int tmpr;
    private int tmz;
    private String tp;
    private int ttc;
    private int ttp;
    private int tz;
    private int uif;
    /**
     * Read-only string; null until filled.
     */
    private String userAccount;
    private int uvd;
    private int vdq;
    private int vec;
    /**
     * ver is settable, and so is vtk further down.
     */
    private int ver;
    private int videoCallEnable;
    private int vmd;
    private int vst;
    private int vtk;
    private int wap;
    /**
     * Its getter sits near getWlc and its setter near the end of the class; stored as given.
     */
    private String wireConfigIp;
    private int wlc;
    private int wml;
    private int wuc;
    private int zae;
    private int zmf;
    /**
     * check has both isCheck and setCheck; false by default.
     */
    private boolean check;
    /**
     * Only a getter exists; no method in this class writes it, and its default is false.
     */
    private boolean wireDevice;

    public int getAddStatus() {
        return addStatus;
    }

    public void setAddStatus(int addStatus) {
        this.addStatus = addStatus;
    }

    public int getAfq() {
        return afq;
    }

    public int getAi() {
        return ai;
    }

    public int getAid() {
        return aid;
    }

    /**
     * Returns null when never set.
     */
    public String getAitk() {
        return aitk;
    }

    public int getAjs() {
        return ajs;
    }

    public int getAlb() {
        return alb;
    }

    public int getAlc() {
        return alc;
    }

    public int getAlm() {
        return alm;
    }

    public int getArm() {
        return arm;
    }

    public int getAsc() {
        return asc;
    }

    public int getAwd() {
        return awd;
    }

    public String getAwsCloudCompat() {
        return awsCloudCompat;
    }

    public String getAwsThingName() {
        return awsThingName;
    }

    public int getBat() {
        return bat;
    }

    public int getBcd() {
        return bcd;
    }

    public int getBde() {
        return bde;
    }

    public String getBfc2() {
        return bfc2;
    }

    public int getBhe() {
        return bhe;
    }

    public int getBhs() {
        return bhs;
    }

    public int getBld() {
        return bld;
    }

    public int getBlf() {
        return blf;
    }

    public int getBowl() {
        return bowl;
    }

    public int getBps() {
        return bps;
    }

    public String getBps2() {
        return bps2;
    }

    /**
     * Overwrites bps2 only; bps keeps its value.
     */
    public void setBps2(String bps2) {
        this.bps2 = bps2;
    }

    public int getBrc() {
        return brc;
    }

    public int getBrs() {
        return brs;
    }

    public int getBsi() {
        return bsi;
    }

    public int getBtl() {
        return btl;
    }

    public int getBytk() {
        return bytk;
    }

    public int getCbc() {
        return cbc;
    }

    public int getCcai() {
        return ccai;
    }

    public int getCct() {
        return cct;
    }

    public int getCfs() {
        return cfs;
    }

    public int getCloudType() {
        return cloudType;
    }

    public int getCns() {
        return cns;
    }

    public int getCpn() {
        return cpn;
    }

    public int getCps() {
        return cps;
    }

    public int getCqr() {
        return cqr;
    }

    public int getCs2() {
        return cs2;
    }

    public int getCst() {
        return cst;
    }

    public int getCycf() {
        return cycf;
    }

    public int getDad() {
        return dad;
    }

    public int getDbc() {
        return dbc;
    }

    public int getDbd() {
        return dbd;
    }

    public int getDcb() {
        return dcb;
    }

    public int getDevTypeID() {
        return devTypeID;
    }

    /**
     * Stores any int, including negatives, with no range check.
     */
    public void setDevTypeID(int devTypeID) {
        this.devTypeID = devTypeID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * No null check: passing null clears the stored ID.
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Stored as given; an empty string is kept, not turned into null.
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * No setter pairs with this getter, so the value cannot be replaced through this class.
     */
    public String getDeviceUUID() {
        return deviceUUID;
    }

    public int getDfs() {
        return dfs;
    }

    public int getDis() {
        return dis;
    }

    public int getDnm() {
        return dnm;
    }

    public int getDnm2() {
        return dnm2;
    }

    public int getDpc() {
        return dpc;
    }

    /**
     * Overwrites dpc with no range check.
     */
    public void setDpc(int dpc) {
        this.dpc = dpc;
    }

    public int getDri() {
        return dri;
    }

    public int getDsa() {
        return dsa;
    }

    public int getEaf() {
        return eaf;
    }

    public String getEaf2() {
        return eaf2;
    }

    public int getEat() {
        return eat;
    }

    public int getEcs() {
        return ecs;
    }

    public int getElt() {
        return elt;
    }

    public int getEqv() {
        return eqv;
    }

    public int getEsd() {
        return esd;
    }

    public int getEvs() {
        return evs;
    }

    public int getEvt() {
        return evt;
    }

    public int getAirp() {
        return airp;
    }

    /**
     * Overwrites airp only; its getter is just above.
     */
    public void setAirp(int airp) {
        this.airp = airp;
    }

    public int getEvt2() {
        return evt2;
    }

    public int getEvt3() {
        return evt3;
    }

    public int getFactory() {
        return factory;
    }

    public int getFcb() {
        return fcb;
    }

    public int getFcr() {
        return fcr;
    }

    public int getFcs() {
        return fcs;
    }

    public int getFlk() {
        return flk;
    }

    public int getFlp() {
        return flp;
    }

    public int getFls() {
        return fls;
    }

    public int getFlt() {
        return flt;
    }

    public int getFme() {
        return fme;
    }

    public int getFmr() {
        return fmr;
    }

    public int getFood() {
        return food;
    }

    public int getFow() {
        return fow;
    }

    public int getPip() {
        return pip;
    }

    public int getFprm() {
        return fprm;
    }

    public int getGba() {
        return gba;
    }

    public int getGcp() {
        return gcp;
    }

    public int getHhs() {
        return hhs;
    }

    public int getHkt() {
        return hkt;
    }

    public int getHmd() {
        return hmd;
    }

    public int getHms() {
        return hms;
    }

    public int getHnt() {
        return hnt;
    }

    /**
     * Returns hostKey, not hostKey1; the latter has its own getter at the end of the class.
     */
    public String getHostKey() {
        return hostKey;
    }

    public int getHrt() {
        return hrt;
    }

    public int getHts() {
        return hts;
    }

    public int getIdt() {
        return idt;
    }

    /**
     * Changes idt only; idt2 has its own setter below.
     */
    public void setIdt(int idt) {
        this.idt = idt;
    }

    public int getIdt2() {
        return idt2;
    }

    /**
     * Changes idt2 only; idt is untouched.
     */
    public void setIdt2(int idt2) {
        this.idt2 = idt2;
    }

    public String getInitstring() {
        return initstring;
    }

    public int getIotType() {
        return iotType;
    }

    public int getLac() {
        return lac;
    }

    public int getLas() {
        return las;
    }

    public int getLbr() {
        return lbr;
    }

    public int getLct() {
        return lct;
    }

    public int getLcv() {
        return lcv;
    }

    public int getLds() {
        return lds;
    }

    public int getLed() {
        return led;
    }

    public int getLem() {
        return lem;
    }

    public int getLgh() {
        return lgh;
    }

    public int getLgl() {
        return lgl;
    }

    public int getLgo() {
        return lgo;
    }

    public int getLot() {
        return lot;
    }

    public int getLpp() {
        return lpp;
    }

    public int getLrc() {
        return lrc;
    }

    public int getLtp() {
        return ltp;
    }

    public int getLufn() {
        return lufn;
    }

    public int getLum() {
        return lum;
    }

    public int getLun() {
        return lun;
    }

    public int getLwm() {
        return lwm;
    }

    public int getLwm2() {
        return lwm2;
    }

    public int getLwm3() {
        return lwm3;
    }

    public String getMac() {
        return mac;
    }

    /**
     * No null check: null replaces the stored MAC.
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getMcps() {
        return mcps;
    }

    public int getMen() {
        return men;
    }

    public int getMeow() {
        return meow;
    }

    public int getMez() {
        return mez;
    }

    public int getMlc() {
        return mlc;
    }

    public int getMmn() {
        return mmn;
    }

    public int getMpc() {
        return mpc;
    }

    public int getMpf() {
        return mpf;
    }

    public int getMpm() {
        return mpm;
    }

    public int getMpns() {
        return mpns;
    }

    public int getMptz() {
        return mptz;
    }

    public int getMrda() {
        return mrda;
    }

    public String getMsc() {
        return msc;
    }

    public int getMst() {
        return mst;
    }

    public int getMul() {
        return mul;
    }

    public int getMup() {
        return mup;
    }

    public String getMzr() {
        return mzr;
    }

    public int getNdr() {
        return ndr;
    }

    public int getNst() {
        return nst;
    }

    public int getNvh() {
        return nvh;
    }

    public int getObe() {
        return obe;
    }

    public int getOsd() {
        return osd;
    }

    public int getOta() {
        return ota;
    }

    public int getOvf() {
        return ovf;
    }

    public String getP2p() {
        return p2p;
    }

    public int getPbat() {
        return pbat;
    }

    public String getPbr() {
        return pbr;
    }

    public int getPcr() {
        return pcr;
    }

    public int getPdt() {
        return pdt;
    }

    public int getPet() {
        return pet;
    }

    public int getPfp() {
        return pfp;
    }

    public int getPfv() {
        return pfv;
    }

    public int getPgs() {
        return pgs;
    }

    public int getPir() {
        return pir;
    }

    public int getPlg() {
        return plg;
    }

    public int getPlv() {
        return plv;
    }

    public int getPms() {
        return pms;
    }

    public int getPno() {
        return pno;
    }

    public int getPpc() {
        return ppc;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    /**
     * Stores any int with no range check.
     */
    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public int getPsl() {
        return psl;
    }

    public int getPsp() {
        return psp;
    }

    public int getPtc() {
        return ptc;
    }

    public int getPtd() {
        return ptd;
    }

    public int getPtf() {
        return ptf;
    }

    public int getPtm() {
        return ptm;
    }

    public int getPtr() {
        return ptr;
    }

    public int getPtz() {
        return ptz;
    }

    public int getPtz2() {
        return ptz2;
    }

    public int getPtza() {
        return ptza;
    }

    public int getPvim() {
        return pvim;
    }

    public String getPwh() {
        return pwh;
    }

    public int getPwm() {
        return pwm;
    }

    public int getRae() {
        return rae;
    }

    public int getRbt() {
        return rbt;
    }

    public int getRdd() {
        return rdd;
    }

    public int getRdi() {
        return rdi;
    }

    public int getRec() {
        return rec;
    }

    public int getTrp() {
        return trp;
    }

    /**
     * Overwrites trp with no range check.
     */
    public void setTrp(int trp) {
        this.trp = trp;
    }

    public int getRel() {
        return rel;
    }

    public int getRen() {
        return ren;
    }

    public int getRgb() {
        return rgb;
    }

    public int getRgd() {
        return rgd;
    }

    public int getRng() {
        return rng;
    }

    public String getRns() {
        return rns;
    }

    public int getRoi() {
        return roi;
    }

    public int getRuc() {
        return ruc;
    }

    public int getRwm() {
        return rwm;
    }

    public int getSap() {
        return sap;
    }

    public int getSas() {
        return sas;
    }

    public int getSba() {
        return sba;
    }

    public String getSbf() {
        return sbf;
    }

    public int getSbt() {
        return sbt;
    }

    public int getSd() {
        return sd;
    }

    public int getSdc() {
        return sdc;
    }

    public int getMcs() {
        return mcs;
    }

    public int getSdm() {
        return sdm;
    }

    public int getSds() {
        return sds;
    }

    public int getSen() {
        return sen;
    }

    public int getSettingEnable() {
        return settingEnable;
    }

    public int getSfi() {
        return sfi;
    }

    public int getShs() {
        return shs;
    }

    public int getSig() {
        return sig;
    }

    public int getSip() {
        return sip;
    }

    public int getSir() {
        return sir;
    }

    public int getSla() {
        return sla;
    }

    public int getSlp() {
        return slp;
    }

    public int getSls() {
        return sls;
    }

    public int getSlt() {
        return slt;
    }

    public String getSnNum() {
        return snNum;
    }

    /**
     * Stored as given; null clears it.
     */
    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public int getSot() {
        return sot;
    }

    public int getSpp() {
        return spp;
    }

    /**
     * Overwrites spp with no range check.
     */
    public void setSpp(int spp) {
        this.spp = spp;
    }

    public int getSps() {
        return sps;
    }

    public int getSpst() {
        return spst;
    }

    public int getSsc() {
        return ssc;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overwrites status with no range check; a stored 0 reads the same as never set.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getStc() {
        return stc;
    }

    public int getStf() {
        return stf;
    }

    public int getSti() {
        return sti;
    }

    public int getSvc() {
        return svc;
    }

    public int getSvt() {
        return svt;
    }

    public int getSwi() {
        return swi;
    }

    public int getSwitchLightEnable() {
        return switchLightEnable;
    }

    public int getTha() {
        return tha;
    }

    public int getTlr() {
        return tlr;
    }

    public int getTmpr() {
        return tmpr;
    }

    public int getTmz() {
        return tmz;
    }

    public String getTp() {
        return tp;
    }

    public int getTtc() {
        return ttc;
    }

    public int getTtp() {
        return ttp;
    }

    public int getTz() {
        return tz;
    }

    public int getUif() {
        return uif;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public int getUvd() {
        return uvd;
    }

    public int getVdq() {
        return vdq;
    }

    public int getVec() {
        return vec;
    }

    public int getVer() {
        return ver;
    }

    /**
     * Overwrites ver with no range check.
     */
    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getVideoCallEnable() {
        return videoCallEnable;
    }

    public int getVmd() {
        return vmd;
    }

    public int getVst() {
        return vst;
    }

    public int getVtk() {
        return vtk;
    }

    /**
     * Overwrites vtk with no range check.
     */
    public void setVtk(int vtk) {
        this.vtk = vtk;
    }

    public int getWap() {
        return wap;
    }

    /**
     * The matching setter is setWireConfigIp near the end of the class.
     */
    public String getWireConfigIp() {
        return wireConfigIp;
    }

    public int getWlc() {
        return wlc;
    }

    public int getWml() {
        return wml;
    }

    public int getWuc() {
        return wuc;
    }

    public int getZae() {
        return zae;
    }

    public int getZmf() {
        return zmf;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Stores the flag; isCheck returns it as set.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * No setter pairs with this getter; the field's Java default is false.
     */
    public boolean isWireDevice() {
        return wireDevice;
    }

    public String getAir() {
        return air;
    }

    /**
     * Stores air as given; null is accepted.
     */
    public void setAir(String air) {
        this.air = air;
    }

    public int getBvr() {
        return bvr;
    }

    public void setBvr(int bvr) {
        this.bvr = bvr;
    }

    public String getCai() {
        return cai;
    }

    public void setCai(String cai) {
        this.cai = cai;
    }

    public String getDai() {
        return dai;
    }

    public void setDai(String dai) {
        this.dai = dai;
    }

    public int getGal() {
        return gal;
    }

    public void setGal(int gal) {
        this.gal = gal;
    }

    public int getIpConfig() {
        return ipConfig;
    }

    /**
     * Changes ipConfig only; ip is a separate string.
     */
    public void setIpConfig(int ipConfig) {
        this.ipConfig = ipConfig;
    }

    public String getIp() {
        return ip;
    }

    /**
     * No format check; any string, including null, is stored.
     */
    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getLmf() {
        return lmf;
    }

    public void setLmf(int lmf) {
        this.lmf = lmf;
    }

    public int getNct() {
        return nct;
    }

    public void setNct(int nct) {
        this.nct = nct;
    }

    public int getOutf() {
        return outf;
    }

    public void setOutf(int outf) {
        this.outf = outf;
    }

    public int getPds() {
        return pds;
    }

    public void setPds(int pds) {
        this.pds = pds;
    }

    public int getRgbm() {
        return rgbm;
    }

    public void setRgbm(int rgbm) {
        this.rgbm = rgbm;
    }

    public int getRly() {
        return rly;
    }

    public void setRly(int rly) {
        this.rly = rly;
    }

    public String getCln() {
        return cln;
    }

    public void setCln(String cln) {
        this.cln = cln;
    }

    /**
     * Pairs with getWireConfigIp further up; no format check.
     */
    public void setWireConfigIp(String wireConfigIp) {
        this.wireConfigIp = wireConfigIp;
    }

    /**
     * Read-only; 0 when never set.
     */
    public int getSme() {
        return sme;
    }

    /**
     * Null when never set.
     */
    public String getLicenseId() {
        return licenseId;
    }

    /**
     * Returns hostKey1, which setHostKey never writes.
     */
    public String getHostKey1() {
        return hostKey1;
    }

    /**
     * Writes hostKey only; hostKey1 keeps its value.
     */
    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }
}
