// Stand-in for navigation-ui-ktx's activity extension (that artifact is not served here):
// ties the activity's action bar to the NavController.
package androidx.navigation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
) = NavigationUI.setupActionBarWithNavController(this, navController, configuration)
