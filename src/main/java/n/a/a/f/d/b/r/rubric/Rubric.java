/*
 * Gson-mapped base rubric whose equality uses id, name, image and both publication dates, ignoring
 * short description, thumbnail and shops. PerViewRubric overrides neither equals nor hashCode, so
 * its extra fields never affect comparison and a PerViewRubric can equal a plain Rubric.
 */
package n.a.a.f.d.b.r.rubric;

import app.shop.delivery.dto.ShopInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Base version of the rubric object.
 * @see PerViewRubric
 */

public class Rubric {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("short_description")
    private String shortDescription;
    @SerializedName("image")
    private String image;
    @SerializedName("thumb_image")
    private String thumbImage;
    @SerializedName("publication_start_datetime")
    private String publicationStartDatetime;
    /**
     * The start is named as a datetime and the end as a date, both kept as raw strings with no
     * parsing here.
     */
    @SerializedName("publication_end_date")
    private String publicationEndDate;
    @SerializedName("shops")
    private List<ShopInfo> shops;


    public final String getShortDescription() {
        return this.shortDescription;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublicationStartDatetime() {
        return this.publicationStartDatetime;
    }


    @Override
    public boolean equals(Object other) {
        boolean isEqual;
        // An instanceof check, not a class check, lets subclasses compare equal to the base type;
        // a null argument also lands here and yields false.
        if (!(other instanceof Rubric)) {
            isEqual = false;
        } else if (this.id == ((Rubric) other).id) {
            if (!Intrinsics.areEqual(this.name, ((Rubric) other).name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.image, ((Rubric) other).image)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.publicationStartDatetime, ((Rubric) other).publicationStartDatetime)) {
                return false;
            }
            // The last field decides the result directly instead of through another early return.
            isEqual = Intrinsics.areEqual(this.publicationEndDate, ((Rubric) other).publicationEndDate);
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    public final String getThumbImage() {
        return this.thumbImage;
    }


    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal rubrics get equal hashes.
        // Example: id 1 with every nullable field null gives 31^5 = 28629151, since each null adds
        // 0 before the next multiply by 31.
        int idHash = this.id;
        // Every nullable field is hashed null-safely, so a response missing any of them hashes as 0.
        int nameHash = Objects.hashCode(this.name);
        // Short description is not part of equals, so it contributes nothing to the hash.
        int shortDescriptionHash = 0;
        String image = this.image;
        int imageHash = image == null ? 0 : image.hashCode();
        return ((((idHash * 31 + nameHash) * 31 + shortDescriptionHash) * 31 + imageHash) * 31
        + Objects.hashCode(this.publicationStartDatetime)) * 31
        + Objects.hashCode(this.publicationEndDate);
    }

}
