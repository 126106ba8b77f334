/*
 * A serializable holder for one ad creative, with seventeen private fields that are each read and
 * written through a plain getter and setter, and no checks on the values. toString builds a single
 * line in which every field appears once, with the labels produced by StringCodec.decode. String
 * fields are followed by an apostrophe, while the numbers and lists are printed as they are.
 */
package com.renvora;

import textutil.StringHelper;

import java.io.Serializable;
import java.util.List;

public class AdCreative
        implements Serializable {
    /**
     * Until a setter runs, the fields hold Java defaults: the strings and lists are null, and the
     * two ints and price are zero. StringBuilder prints a null field as the text null, so toString
     * works on an empty object.
     */
    private String cid;
    /**
     * setClkTracking and setImpTracking store the caller's list reference itself. Later changes to
     * that list show through the getters, and serializing this object succeeds only if the stored
     * list implementations are serializable.
     */
    private List<String> clkTracking;
    private String crid;
    private String cta;
    private String description;
    private String grid;
    private int h;
    private String iconUrl;
    private List<String> impTracking;
    private String landingUrl;
    private String linkType;
    private String materialUrl;
    private String openType;
    private double price;
    private String putType;
    private String title;
    private int w;

    @Override
    public String toString() {
        // Fields are appended in a fixed order: materialUrl, putType, crid, h, description, title,
        // cta, grid, price, w, landingUrl, cid, iconUrl, openType, clkTracking, impTracking, and
        // last linkType. That order is independent of the order of the declarations. Each field is
        // preceded by a decoded label, and only the string fields get a closing apostrophe after
        // them.
        StringBuilder buf = new StringBuilder();
        buf.append(StringCodec.decode("", "")).append(materialUrl).append('\'').append(StringCodec.decode("", "")).append(putType).append('\'').append(StringCodec.decode("", "")).append(crid).append('\'').append(StringCodec.decode("", ""))
                .append(h).append(StringCodec.decode("", "")).append(description).append('\'').append(StringCodec.decode("", "")).append(title).append('\'').append(StringCodec.decode("", ""))
                .append(cta).append('\'').append(StringCodec.decode("", "")).append(grid).append('\'').append(StringCodec.decode("", ""))
                .append(price).append(StringCodec.decode("", "")).append(w).append(StringCodec.decode("", "")).append(landingUrl).append('\'').append(StringCodec.decode("", ""))
                .append(cid).append('\'').append(StringCodec.decode("", ""))
                .append(iconUrl).append('\'').append(StringCodec.decode("", ""))
                .append(openType).append('\'').append(StringCodec.decode("", ""))
                .append(clkTracking).append(StringCodec.decode("", ""))
                .append(impTracking).append(StringCodec.decode("", ""));
        // linkType is not appended here. It is handed, along with the closing text "'}", to
        // StringHelper.appendAndToString, and whatever that returns is the result of toString.
        return StringHelper.appendAndToString(buf, linkType, "'}");
    }

    public String getCid() {
        return cid;
    }

    public List<String> getClkTracking() {
        return clkTracking;
    }

    public String getCrid() {
        return crid;
    }

    public String getCta() {
        return cta;
    }


    public String getDescription() {
        return description;
    }

    public String getGrid() {
        return grid;
    }


    public int getH() {
        return h;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImpTracking() {
        return impTracking;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getOpenType() {
        return openType;
    }

    public double getPrice() {
        return price;
    }

    public String getPutType() {
        return putType;
    }

    public String getTitle() {
        return title;
    }

    public int getW() {
        return w;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setClkTracking(List<String> clkTracking) {
        this.clkTracking = clkTracking;
    }

    public void setCrid(String crid) {
        this.crid = crid;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrid(String grid) {
        this.grid = grid;
    }

    public void setH(int h) {
        this.h = h;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImpTracking(List<String> impTracking) {
        this.impTracking = impTracking;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPutType(String putType) {
        this.putType = putType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setW(int w) {
        this.w = w;
    }
}
