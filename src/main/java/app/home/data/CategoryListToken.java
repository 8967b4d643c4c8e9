/*
 * Subclasses TypeReference with List<CategoryModel>, so the element type survives erasure.
 */
package app.home.data;

import com.dranevex.shortdrama.watchdrama.dramatv.ui.homedrama.model.CategoryModel;

import java.util.List;

import reflect.TypeReference;

public final class CategoryListToken extends TypeReference<List<CategoryModel>> {
}
