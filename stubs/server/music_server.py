#!/usr/bin/env python3
# Local stand-in for the music API (not the real service): GET /music gives the god list that
# MusicApi (Retrofit + Gson, List<MantraModel>) reads; the tracks and images it names are served
# from here too. Usage: python3 music_server.py [port]   (default 8090, binds 127.0.0.1 only)
import io, json, math, struct, sys, wave, zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8090
BASE = "http://127.0.0.1:%d" % PORT


def make_wav(freq, seconds=2, rate=8000):
    buf = io.BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1); w.setsampwidth(2); w.setframerate(rate)
        w.writeframes(b"".join(struct.pack("<h", int(8000 * math.sin(2 * math.pi * freq * i / rate)))
                               for i in range(seconds * rate)))
    return buf.getvalue()


def make_png(rgb, size=16):
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    raw = b"".join(b"\0" + bytes(rgb) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


FILES, GODS = {}, []
for n, (god, color) in enumerate([("Ganesha", (230, 120, 20)), ("Shiva", (40, 70, 160))]):
    FILES["/images/%s.png" % god.lower()] = ("image/png", make_png(color))

    def track(kind, k, title):
        name = "%s_%s_%d.wav" % (god.lower(), kind, k)
        FILES["/audio/" + name] = ("audio/wav", make_wav(220 * (n + 1) + 110 * k))
        return {"file_name": name, "file_path": "mantra/" + name, "link": BASE + "/audio/" + name,
                "title": title, "author": "Local stand-in", "note": ""}

    GODS.append({"name": god,
                 "feature_image": {"file_name": god.lower() + ".png", "file_path": "images/" + god.lower() + ".png",
                                   "link": BASE + "/images/%s.png" % god.lower()},
                 "mantras": [track("mantra", 1, god + " Mantra"), track("mantra", 2, god + " Gayatri")],
                 "bhajans": [track("bhajan", 1, god + " Bhajan")],
                 "vachans": []})
FILES["/music"] = ("application/json", json.dumps(GODS).encode())


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        kind, body = FILES.get(self.path.split("?")[0].rstrip("/") or "/", (None, None))
        if body is None:
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
