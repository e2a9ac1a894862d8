/*
 * Carries one company's profile: an int id, a long update time, and eleven String fields for
 * contact details, chat and QR code entries, logo, name and copywriting. Every accessor reads or
 * writes one field directly, with no checks. @Data adds equals, hashCode and toString over all
 * fields.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class Company {
    /**
     * Stays 0 until setId is called, so an unset record and a record with id 0 look the same.
     */
    private int id;
    /**
     * Unchecked long, so zero or negative values are stored as given.
     */
    private long updatetime;
    /**
     * Each String field starts as null and takes null or empty values unchanged.
     */
    private String about_us;
    private String mobile;
    private String language_chat;
    /**
     * The language_ and english_ prefixes each pair a chat field with a QR code field, and each
     * field is read and written on its own.
     */
    private String language_qr_code;
    private String english_chat;
    private String english_qr_code;
    private String logo;
    private String name;
    private String email;
    private String address;
    private String copywriting;

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnglish_chat(String english_chat) {
        this.english_chat = english_chat;
    }

    public void setEnglish_qr_code(String english_qr_code) {
        this.english_qr_code = english_qr_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage_chat(String language_chat) {
        this.language_chat = language_chat;
    }

    public void setLanguage_qr_code(String language_qr_code) {
        this.language_qr_code = language_qr_code;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public int getId() {
        return id;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public String getAbout_us() {
        return about_us;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLanguage_chat() {
        return language_chat;
    }

    public String getLanguage_qr_code() {
        return language_qr_code;
    }

    public String getEnglish_chat() {
        return english_chat;
    }

    public String getEnglish_qr_code() {
        return english_qr_code;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getCopywriting() {
        return copywriting;
    }
}
