/*
 * Holds one tongue-diagnosis report: photo and result links, constitution and illness-tendency
 * texts, and a status code plus title, feature and clinical-significance texts for each of tongue
 * colour, fur and shape, along with a score and the user's sex, height, weight and age. Every
 * field is public, and the getters and setters read and write those same fields without checks, so
 * direct access and the accessors are interchangeable. report_id, status and localId record the
 * server's report id, whether the report was inserted there, and its local database row.
 */
package com.talsaro.yuebase.imodule.health;

/**
 * function:舌诊信息
 */

public class TongueHealthInfo {
    /**
     * report_id and localId are longs even though the notes beside them say int, so ids beyond the
     * int range still fit.
     */
    public long report_id;//report_id	int	 报告ID
    public int status;//	int	是否已插入服务器，0未插入；1已插入
    public long localId;//	int	数据库ID
    /**
     * Stored as the server gives it with no unit conversion, unlike HealthInfoBean, which
     * multiplies its server timestamp by 1000.
     */
    public long timestamp;//直接来自于服务器返回

    public String getWebResultUrl() {
        return webResultUrl;
    }

    public void setWebResultUrl(String webResultUrl) {
        this.webResultUrl = webResultUrl;
    }

    /**
     * Has no initializer, so it is null until set, while the text fields below start as empty
     * strings.
     */
    public String webResultUrl;
    /**
     * Empty-string defaults let display code show an unfilled report without null checks.
     */
    public String tongue_image_url = "";//	舌诊照片
    public String physical_constitution = "";//体质类型
    public String physical_performance = "";//体质表现
    public String predisposed_to_illness = "";//疾病倾向
    /**
     * Each of the colour, fur and shape groups has this kind of status code; the codes are stored
     * as received, and neither the field nor its setter limits them to 0, 1 or 2.
     */
    public int tongue_color_status;//舌色是否异常，0———正常；1———微差；2———明显
    public String tongue_color_title = "";//舌诊结果--舌色
    public String tongue_color_feature = "";//	舌色主要特征
    public String tongue_color_clinical_significance = "";//	舌色临床意义
    public int tongue_fur_status;//舌苔是否异常，0———正常；1———微差；2———明显
    public String tongue_fur_title = "";//	舌诊结果--舌苔
    public String tongue_fur_feature = "";//	舌苔主要特征
    public String tongue_fur_clinical_significance = "";//	舌苔临床意义
    public int tongue_shape_status;//舌形是否异常，0———正常；1———微差；2———明显
    public String tongue_shape_title = "";//舌诊结果--舌形
    public String tongue_shape_feature = "";//	舌形主要特征
    public String tongue_shape_clinical_significance = "";//	舌形临床意义

    /**
     * Has no getter or setter and is reached only through the public field; toString prints it
     * last.
     */
    public int score;
    /**
     * Profile values are copied onto the report as plain ints, not held in a separate user object
     * as HealthInfoBean does.
     */
    public int user_sex;//用户性别
    public int user_height;//用户身高
    public int user_weight;//用户体重
    public int user_age;//用户年龄

    public long getReport_id() {
        return report_id;
    }

    public void setReport_id(long report_id) {
        this.report_id = report_id;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores any int; the notes on the field give 0 for not yet inserted and 1 for inserted.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public String getTongue_image_url() {
        return tongue_image_url;
    }

    public void setTongue_image_url(String tongue_image_url) {
        this.tongue_image_url = tongue_image_url;
    }

    public String getPhysical_constitution() {
        return physical_constitution;
    }

    public void setPhysical_constitution(String physical_constitution) {
        this.physical_constitution = physical_constitution;
    }

    public String getPhysical_performance() {
        return physical_performance;
    }

    public void setPhysical_performance(String physical_performance) {
        this.physical_performance = physical_performance;
    }

    public String getPredisposed_to_illness() {
        return predisposed_to_illness;
    }

    public void setPredisposed_to_illness(String predisposed_to_illness) {
        this.predisposed_to_illness = predisposed_to_illness;
    }

    public int getTongue_color_status() {
        return tongue_color_status;
    }

    public void setTongue_color_status(int tongue_color_status) {
        this.tongue_color_status = tongue_color_status;
    }

    public String getTongue_color_title() {
        return tongue_color_title;
    }

    public void setTongue_color_title(String tongue_color_title) {
        this.tongue_color_title = tongue_color_title;
    }

    public String getTongue_color_feature() {
        return tongue_color_feature;
    }

    public void setTongue_color_feature(String tongue_color_feature) {
        this.tongue_color_feature = tongue_color_feature;
    }

    public String getTongue_color_clinical_significance() {
        return tongue_color_clinical_significance;
    }

    public void setTongue_color_clinical_significance(String tongue_color_clinical_significance) {
        this.tongue_color_clinical_significance = tongue_color_clinical_significance;
    }

    public int getTongue_fur_status() {
        return tongue_fur_status;
    }

    public void setTongue_fur_status(int tongue_fur_status) {
        this.tongue_fur_status = tongue_fur_status;
    }

    public String getTongue_fur_title() {
        return tongue_fur_title;
    }

    public void setTongue_fur_title(String tongue_fur_title) {
        this.tongue_fur_title = tongue_fur_title;
    }

    public String getTongue_fur_feature() {
        return tongue_fur_feature;
    }

    public void setTongue_fur_feature(String tongue_fur_feature) {
        this.tongue_fur_feature = tongue_fur_feature;
    }

    public String getTongue_fur_clinical_significance() {
        return tongue_fur_clinical_significance;
    }

    public void setTongue_fur_clinical_significance(String tongue_fur_clinical_significance) {
        this.tongue_fur_clinical_significance = tongue_fur_clinical_significance;
    }

    public int getTongue_shape_status() {
        return tongue_shape_status;
    }

    public void setTongue_shape_status(int tongue_shape_status) {
        this.tongue_shape_status = tongue_shape_status;
    }

    public String getTongue_shape_title() {
        return tongue_shape_title;
    }

    public void setTongue_shape_title(String tongue_shape_title) {
        this.tongue_shape_title = tongue_shape_title;
    }

    public String getTongue_shape_feature() {
        return tongue_shape_feature;
    }

    public void setTongue_shape_feature(String tongue_shape_feature) {
        this.tongue_shape_feature = tongue_shape_feature;
    }

    public String getTongue_shape_clinical_significance() {
        return tongue_shape_clinical_significance;
    }

    public void setTongue_shape_clinical_significance(String tongue_shape_clinical_significance) {
        this.tongue_shape_clinical_significance = tongue_shape_clinical_significance;
    }

    public int getUser_sex() {
        return user_sex;
    }

    public void setUser_sex(int user_sex) {
        this.user_sex = user_sex;
    }

    public int getUser_height() {
        return user_height;
    }

    public void setUser_height(int user_height) {
        this.user_height = user_height;
    }

    public int getUser_weight() {
        return user_weight;
    }

    public void setUser_weight(int user_weight) {
        this.user_weight = user_weight;
    }

    public int getUser_age() {
        return user_age;
    }

    public void setUser_age(int user_age) {
        this.user_age = user_age;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Takes the value with no conversion, so callers should pass the server's value unchanged.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Lists every field except physical_constitution_url, which is declared after this method.
     */
    @Override
    public String toString() {
        return "TongueHealthInfo{" +
                "report_id=" + report_id +
                ", status=" + status +
                ", localId=" + localId +
                ", timestamp=" + timestamp +
                ", webResultUrl" + webResultUrl +
                ", tongue_image_url='" + tongue_image_url + '\'' +
                ", physical_constitution='" + physical_constitution + '\'' +
                ", physical_performance='" + physical_performance + '\'' +
                ", predisposed_to_illness='" + predisposed_to_illness + '\'' +
                ", tongue_color_status=" + tongue_color_status +
                ", tongue_color_title='" + tongue_color_title + '\'' +
                ", tongue_color_feature='" + tongue_color_feature + '\'' +
                ", tongue_color_clinical_significance='" + tongue_color_clinical_significance + '\'' +
                ", tongue_fur_status=" + tongue_fur_status +
                ", tongue_fur_title='" + tongue_fur_title + '\'' +
                ", tongue_fur_feature='" + tongue_fur_feature + '\'' +
                ", tongue_fur_clinical_significance='" + tongue_fur_clinical_significance + '\'' +
                ", tongue_shape_status=" + tongue_shape_status +
                ", tongue_shape_title='" + tongue_shape_title + '\'' +
                ", tongue_shape_feature='" + tongue_shape_feature + '\'' +
                ", tongue_shape_clinical_significance='" + tongue_shape_clinical_significance + '\'' +
                ", user_sex=" + user_sex +
                ", user_height=" + user_height +
                ", user_weight=" + user_weight +
                ", user_age=" + user_age +
                ", score=" + score +
                '}';
    }

    /**
     * Public with no accessor, so it is read and written only directly.
     */
    public String physical_constitution_url="";//引导用户的跳转url

}
