// the web layer is not part of this project: Capacitor injects this file into index.html
