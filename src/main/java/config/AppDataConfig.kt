package config

/** The Remote Config value "app_data_config": where the app's API is and what the app is called. */
class AppDataConfig(val appData: AppData?) {
    class AppData(val baseUrl: String?, val firebaseId: String?, val appName: String?, val appVersion: String?)
}
